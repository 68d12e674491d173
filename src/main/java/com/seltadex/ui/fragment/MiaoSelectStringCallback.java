package com.seltadex.ui.fragment;

import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Reloads the header after a follow action succeeds.
 */
class MiaoSelectStringCallback extends StringCallback {

    final MiaoSelectFragment fragment;

    MiaoSelectStringCallback(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    @Override
    public void onError(Call call, Exception exception) {

    }

    public void handleResponse(String response) {
        // Success is found by parsing the status field, not by searching the raw text for 200.
        if (HttpUtil.isSuccess(response)) {
            fragment.loadHeader();
        }
    }

}
