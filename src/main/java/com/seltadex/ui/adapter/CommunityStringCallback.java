package com.seltadex.ui.adapter;

import com.seltadex.Logger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Logs success when the response text contains "200" anywhere; errors are ignored.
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
        // A substring check, so "200" appearing in any field also counts as success.
        if (response.contains("200")) {
            Logger.debug("成功");
        }
    }
}
