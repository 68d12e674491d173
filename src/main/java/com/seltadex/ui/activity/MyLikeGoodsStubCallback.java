/*
 * Callback for a liked-goods request whose reply is cast to String and then ignored; the reply
 * handler and the error handler both do nothing.
 */
package com.seltadex.ui.activity;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class MyLikeGoodsStubCallback extends OkHttpResultCallback {
    final MyLikeGoodsActivity activity;

    MyLikeGoodsStubCallback(MyLikeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleLikeGoodsText((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleLikeGoodsText(String s) {
    }
}
