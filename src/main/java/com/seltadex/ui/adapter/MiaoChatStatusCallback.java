/*
 * String callback for a MiaoChatPostAdapter request that reads the status field and then discards
 * it; no item or view changes on any response or on an error.
 */
package com.seltadex.ui.adapter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MiaoChatStatusCallback extends StringCallback {
    final MiaoChatPostAdapter adapter;
    MiaoChatStatusCallback(MiaoChatPostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        handleStatusResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void handleStatusResponse(String msg) {
        try {
            // 只解析状态码，结果不做处理
            JSONObject jsonObject = new JSONObject(msg);
            // A body without a status field makes getInt throw, and that exception is caught and
            // logged below.
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
