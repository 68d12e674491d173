/*
 * Handles the reply to a follow request from CommityListAdapter. On status 200 it marks every list
 * item whose uid equals followUid as followed, redraws the list and shows a success toast. Any
 * other status shows the reply's error text instead.
 */
package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class FollowResultCallback
        extends OkHttpResultCallback {
    final CommityListAdapter adapter;
    final int followUid;

    FollowResultCallback(CommityListAdapter adapter, int followUid) {
        this.adapter = adapter;
        this.followUid = followUid;
    }

    public void onError(Call call, Exception e) {
    }

    public void onResponse(Object response) {
        handleFollowResponse((String) response);
    }

    public void handleFollowResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 200) {
                // Every item is scanned because several items may share one uid, and each match is
                // updated; when none match, the success toast still appears.
                for (int i = 0; i < this.adapter.items.size(); i++) {
                    if (this.adapter.items.get(i).getUid() == this.followUid) {
                        this.adapter.items.get(i).setIs_follow(1);
                    }
                }
                this.adapter.notifyDataSetChanged();
                ToastUtils.show(this.adapter.context, "关注成功");
            } else {
                // If the error field is absent, getString throws JSONException and the reply ends
                // in the catch block with no toast shown.
                ToastUtils.show(this.adapter.context, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
