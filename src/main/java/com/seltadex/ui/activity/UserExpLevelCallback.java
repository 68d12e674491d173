/*
 * Shows the level and growth on the experience screen from an account response; request failures
 * are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.AccountData;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserExpLevelCallback extends OkHttpResultCallback {
    final UserExpActivity activity;
    UserExpLevelCallback (UserExpActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        showLevelExp ((AccountData) response);
    }

    public void showLevelExp (AccountData response) {
        // Only status 200 updates the two text views; any other status leaves them unchanged.
        if (response.getStatus() == 200) {
            this.activity.userExpTvLv.setText(response.getData().getLevel());
            this.activity.userExpTvExp.setText(response.getData().getGrow());
        }
    }
}
