/*
 * Passes the user info reply to showUserInfo only when its status is 200; other statuses and
 * request errors leave the screen unchanged.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MyInfo;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class MyInfoCallback extends OkHttpResultCallback {
    final MyInfoActivity activity;

    MyInfoCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleMyInfo((MyInfo) response);
    }

    public void handleMyInfo(MyInfo result) {
        if (result.getStatus() == 200) {
            activity.showUserInfo(result);
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }

}
