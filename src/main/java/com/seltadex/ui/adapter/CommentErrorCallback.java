/*
 * Reply handler for a comment request that only reports failures: request errors are ignored, and
 * a JSON reply whose status is not 200 shows its error string as a toast.
 */
package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentErrorCallback extends OkHttpResultCallback {

    final CommentListAdapter adapter;

    CommentErrorCallback(CommentListAdapter ad) {
        adapter = ad;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a String, or this cast throws.
        handleResponse((String) response);
    }

    public void handleResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") != 200) {
                ToastUtils.show(adapter.context, object.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
