/*
 * Shows the user's level and coin balance on the currency screen from an account response; request
 * errors are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.AccountData;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserCurrencyLevelCallback extends OkHttpResultCallback {
    final UserCurrencyDataActivity activity;
    UserCurrencyLevelCallback (UserCurrencyDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        showUserLevel ((AccountData) response);
    }

    public void showUserLevel (AccountData response) {
        // Any status other than 200 leaves both text views as they were.
        if (response.getStatus() == 200) {
            this.activity.userCurrencyTvLv.setText(response.getData().getLevel());
            this.activity.userCurrencyTvMb.setText(response.getData().getCoin());
        }
    }
}
