/*
 * Handles the response to removing a collect on one MiaoChatPostAdapter item, the reverse of
 * MiaoChatCollectCallback: on status 200 it sets that item's is_collect to 0.
 */
package com.seltadex.ui.adapter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MiaoChatUncollectCallback extends StringCallback {

    final MiaoChatPostAdapter adapter;
    final int position;

    MiaoChatUncollectCallback(MiaoChatPostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        handleUncollectResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleUncollectResponse(String msg){
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("status");
            if (code == 200) {
                // Only the item's data changes; notifyDataSetChanged is not called here.
                adapter.items.get(position).setIs_collect(0);
            }
        } catch (JSONException e) {
            // Parse errors, other statuses and failed requests all leave the item unchanged.
            e.printStackTrace();
        }
    }
}
