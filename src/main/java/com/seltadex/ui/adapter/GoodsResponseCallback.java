package com.seltadex.ui.adapter;

import com.seltadex.Logger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class GoodsResponseCallback extends StringCallback {

    final GoodsAdapter adapter;

    GoodsResponseCallback(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    /**
     * Checks only whether "200" appears anywhere in the body, so it also matches that text inside
     * other fields.
     */
    public void handleResponse(String msg) {
        if (msg.contains("200")) {
            Logger.debug("成功");
        }
    }
}
