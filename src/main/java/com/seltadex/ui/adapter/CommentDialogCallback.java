/*
 * Reply handler for a comment request made through a dialog-backed callback. The response goes to
 * the base class first, then its JSON status is checked, and any status other than 200 shows the
 * server's error text as a toast.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;

import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentDialogCallback extends OkHttpResultCallbackDialog<String> {

    final CommentListAdapter adapter;

    CommentDialogCallback(CommentListAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        super.onResponse(response);
        try {
            JSONObject object = new JSONObject(response);
            // A status of 200 needs nothing more here; a missing status or error key throws
            // JSONException, which is only printed.
            if (object.getInt("status") != 200) {
                ToastUtils.show(adapter.context, object.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
