/*
 * Shows the current points and coin balance in the exchange dialog from a points info response;
 * request errors are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.UserPointExchangeInFo;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UserDataPointsCallback extends OkHttpResultCallback {
    final UserDataActivity activity;
    UserDataPointsCallback (UserDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError (Call call, Exception e) {

    }

    @Override
    public void onResponse (Object response) {
        showPointsInfo ((UserPointExchangeInFo) response);
    }

    public void showPointsInfo (UserPointExchangeInFo response) {
        if (response.getStatus() == 200) {
            this.activity.integralText.setText(String.valueOf(response.getData().getPoints()));
            // UserDataExchangeClickListener parses this coin count as the exchange limit, so after
            // a non-200 response the limit is whatever mbText already held.
            this.activity.mbText.setText(String.valueOf(response.getData().getCoin()));
        }
    }
}
