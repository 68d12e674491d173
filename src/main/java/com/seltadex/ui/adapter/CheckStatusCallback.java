/*
 * OkHttp result callback built with a CommityListAdapter: onResponse parses the reply as JSON and
 * reads its status field, and onError ignores failures entirely.
 */
package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CheckStatusCallback extends OkHttpResultCallback {
    final CommityListAdapter adapter;

    CheckStatusCallback(CommityListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onError(Call call, Exception e) {
    }

    /**
     * The cast assumes the delivered response is a String; any other type throws
     * ClassCastException.
     */
    public void onResponse(Object response) {
        parseStatus((String) response);
    }

    public void parseStatus(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
