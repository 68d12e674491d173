/*
 * Handles the reply to an uncollect request for one CommityListAdapter row: on status 200 it
 * clears that row's collect flag and redraws the list. Errors, other statuses and malformed JSON
 * leave the item unchanged.
 */
package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UncollectResultCallback
        extends OkHttpResultCallback {
    final CommityListAdapter adapter;
    final int position;

    UncollectResultCallback(CommityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onError(Call call, Exception e) {
    }

    public void onResponse(Object response) {
        handleUncollectResponse((String) response);
    }

    public void handleUncollectResponse(String response) {
        try {
            int status = new JSONObject(response).getInt("status");
            if (status == 200) {
                // The row is found by the position captured at construction and resolved against
                // the list as it stands when the reply arrives.
                this.adapter.items.get(this.position).setIs_collect(0);
                // Redraws every row so the collect state shown matches the updated item.
                this.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
