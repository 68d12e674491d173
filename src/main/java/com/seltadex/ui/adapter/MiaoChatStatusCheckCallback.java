/*
 * String callback for a MiaoChatPostAdapter status check; it parses each response only far enough
 * to read status, and it changes nothing on success, on failure or on error.
 */
package com.seltadex.ui.adapter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MiaoChatStatusCheckCallback extends StringCallback {
    final MiaoChatPostAdapter adapter;

    MiaoChatStatusCheckCallback(MiaoChatPostAdapter adapter) {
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
            // A body that is not JSON or lacks status ends in the catch, where it is only logged.
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
