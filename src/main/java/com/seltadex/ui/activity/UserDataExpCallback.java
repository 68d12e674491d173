/*
 * Fills the growth, level, points and coin fields on the user data screen from an account
 * response, and keeps the points value on the activity.
 */
package com.seltadex.ui.activity;


import com.seltadex.mode.AccountData;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserDataExpCallback extends OkHttpResultCallback {
    final UserDataActivity activity;
    UserDataExpCallback(UserDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        showUserExp ((AccountData) response);
    }

    public void showUserExp (AccountData response) {
        // Non-200 responses change nothing, and request errors are ignored in onError.
        if (response.getStatus() == 200) {
            this.activity.userdataTvUserExp.setText(response.getData().getGrow());
            this.activity.userdataTvUserLv.setText(response.getData().getLevel());
            // integralValue is kept on the activity so other code can reuse the last fetched points.
            this.activity.integralValue = response.getData().getPoints();
            this.activity.userdataTvUserPoints.setText(this.activity.integralValue);
            this.activity.userdataTvUserCoin.setText(response.getData().getCoin());

            // Debug output only; it has no effect on the displayed values.
            Logger.debug("text", "lv  " + response.getData().getGrow() + "  exp  " + response.getData().getLevel());
        }
    }
}
