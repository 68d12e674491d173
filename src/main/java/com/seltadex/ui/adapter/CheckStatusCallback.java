package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same as StatusCheckCallback: it parses the status, ignores the value and changes nothing.
 */
class CheckStatusCallback extends OkHttpResultCallback {
    final CommityListAdapter adapter;

    CheckStatusCallback(CommityListAdapter paramCommityListAdapter) {
        this.adapter = paramCommityListAdapter;
    }

    public void onError(Call paramCall, Exception paramException) {
    }

    public void onResponse(Object paramObject) {
        parseStatus((String) paramObject);
    }

    /**
     * Missing or non-integer status is only logged.
     */
    public void parseStatus(String paramString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(paramString);
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
