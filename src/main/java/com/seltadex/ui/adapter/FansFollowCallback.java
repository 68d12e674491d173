/*
 * Handles the response to a follow request made from one FansAdapter row. On status 200 it marks
 * that row's item as followed and refreshes the list; on any other status it shows a follow-failed
 * toast. It extends a dialog-aware OkHttp callback that is built with the host activity.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;

import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class FansFollowCallback extends OkHttpResultCallbackDialog<String> {

    final FansAdapter adapter;
    final int position;

    FansFollowCallback(FansAdapter adapter, Activity host, int position) {
        super(host);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        // Goes through handleFollowResponse, which lets the base class handle the response before
        // parsing it.
        handleFollowResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void handleFollowResponse(String response) {
        // Runs before parsing, so the base class sees every response, including ones that fail to
        // parse.
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("status");
            if (code == 200) {
                // position is the row index captured when the callback was made; that item gets
                // is_follow 1.
                adapter.items.get(position).setIs_follow(1);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(adapter.context, "关注失败");
            }
        } catch (JSONException e) {
            // A body that is not JSON or has no status field is only logged, and no toast is
            // shown.
            e.printStackTrace();
        }
    }
}
