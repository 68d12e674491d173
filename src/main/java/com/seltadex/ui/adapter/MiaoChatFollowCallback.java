/*
 * Handles the response to following a post author in MiaoChatPostAdapter. On status 200 it marks
 * every post by that uid as followed and shows a success toast; otherwise it shows the server's
 * error text.
 */
package com.seltadex.ui.adapter;

import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MiaoChatFollowCallback extends StringCallback {

    final MiaoChatPostAdapter adapter;
    final int uid;

    MiaoChatFollowCallback(MiaoChatPostAdapter adapter, int uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleResponse(String msg) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("status");
            if (code == 200) {
                // 同一用户的所有帖子都标记为已关注
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Example: for posts by uids 5, 7, 5 and uid 5, items 0 and 2 get is_follow 1.
                    if (adapter.items.get(i).getUid() == uid) {
                        adapter.items.get(i).setIs_follow(1);
                    }
                }
                // The adapter is not notified here, so rows are redrawn only on the next refresh.
                ToastUtils.show(adapter.context, "关注成功");
            } else {
                // A non-200 body must contain an error string; if it does not, the JSONException
                // is only logged and no toast appears.
                ToastUtils.show(adapter.context, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
