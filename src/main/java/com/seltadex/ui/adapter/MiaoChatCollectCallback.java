/*
 * Handles the response to a collect request on one MiaoChatPostAdapter item: on status 200 it sets
 * that item's is_collect to 1. The list is not refreshed here, and failed requests or other
 * statuses leave the item unchanged.
 */
package com.seltadex.ui.adapter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MiaoChatCollectCallback extends StringCallback {

    final MiaoChatPostAdapter adapter;
    final int position;

    MiaoChatCollectCallback(MiaoChatPostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        handleCollectResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void handleCollectResponse(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("status");
            if (code == 200) {
                // position is the item index captured when the request was made.
                adapter.items.get(position).setIs_collect(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
