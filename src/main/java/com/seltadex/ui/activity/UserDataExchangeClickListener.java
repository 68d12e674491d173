/*
 * Handles the exchange button and stops quietly when the amount field is blank.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;

/**
 * Validates the typed amount against mbText before starting an exchange.
 */
class UserDataExchangeClickListener implements View.OnClickListener {
    final UserDataActivity activity;
    UserDataExchangeClickListener (UserDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick (View view) {
        String pointsStr = this.activity.ConversionEdit.getText().toString().trim();
        // A blank amount does nothing and shows no message.
        if (!TextUtils.isEmpty(pointsStr)) {
            try {
                // mbText holds the coin count set by UserDataPointsCallback; with 50 there, typing
                // 80 shows a toast naming 50 and stops, while typing 30 submits.
                int coin_count = Integer.parseInt(this.activity.mbText.getText().toString().trim());
                int convert_count = Integer.parseInt(pointsStr);
                if (convert_count > coin_count) {
                    ToastUtils.show(App.appContext,"您最多可换" + coin_count + "喵币");
                    return;
                }
            } catch (NumberFormatException e) {
                // If either field fails to parse as an int, the error is logged and nothing is
                // submitted.
                e.printStackTrace();
                return;
            }
            this.activity.submitConversion();
        }
    }
}
