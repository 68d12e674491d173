package com.seltadex.ui.activity;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Response handler for the start screen request; both error and success paths currently do
 * nothing.
 */
class StartStringCallback extends StringCallback {
    final StartActivity activity;
    StartStringCallback(StartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(String s) {
        handleResponse (s);
    }

    public void handleResponse (String s) {

    }
}
