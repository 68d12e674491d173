/*
 * String callback for a GoodsAdapter request whose only effect is a debug log when the body
 * reports success; errors and other bodies produce nothing.
 */
package com.seltadex.ui.adapter;

import com.seltadex.Logger;
import com.seltadex.util.HttpUtil;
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
     * Checks the body's parsed status, so "200" inside other fields does not count.
     */
    public void handleResponse(String msg) {
        // HttpUtil.isSuccess alone decides; any body it rejects logs nothing.
        if (HttpUtil.isSuccess(msg)) {
            Logger.debug("成功");
        }
    }
}
