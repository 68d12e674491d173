package com.seltadex.ui.fragment;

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
        // Success is found by searching the raw text for 200 anywhere, not by parsing a status
        // field.
        if (response.contains("200")) {
            fragment.loadHeader();
        }
    }

}
