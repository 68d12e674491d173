package com.seltadex.ui.adapter;

import com.seltadex.Logger;
import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Logs success when the response's status is 200; errors are ignored.
 */
class CommunityStringCallback
        extends StringCallback {
    final CommunityScrollAdapter adapter;

    CommunityStringCallback(CommunityScrollAdapter adapter) {
        this.adapter = adapter;
    }

    public void onError(Call call, Exception e) {
    }

    public void onResponse(String response) {
        handleSuccess(response);
    }

    public void handleSuccess(String response) {
        // The status is parsed, so "200" appearing in another field does not count.
        if (HttpUtil.isSuccess(response)) {
            Logger.debug("成功");
        }
    }
}
