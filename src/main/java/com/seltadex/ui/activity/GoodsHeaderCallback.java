/*
 * Handles the goods header reply for the chat activity by checking for status 200; request errors
 * are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MiaoGoodSelectHeaderMode;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class GoodsHeaderCallback extends OkHttpResultCallback {
    final MiaoSelelctChatActivity activity;

    GoodsHeaderCallback(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response arrives as Object and is cast to the header model, so a reply of another
        // type would throw ClassCastException here.
        handleHeaderResponse((MiaoGoodSelectHeaderMode) response);
    }

    public void handleHeaderResponse(MiaoGoodSelectHeaderMode result) {
        if (result.getStatus() == 200) {
            result.getData();
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
