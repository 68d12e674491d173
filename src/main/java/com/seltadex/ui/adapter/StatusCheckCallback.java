package com.seltadex.ui.adapter;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the status from the response and discards it, so the adapter's state never changes here.
 */
class StatusCheckCallback extends OkHttpResultCallback {
    final CommityListAdapter adapter;

    StatusCheckCallback(CommityListAdapter paramCommityListAdapter) {
        this.adapter = paramCommityListAdapter;
    }

    public void onError(Call paramCall, Exception paramException) {
    }

    public void onResponse(Object paramObject) {
        parseStatus((String) paramObject);
    }

    /**
     * A response without an integer status only logs the JSONException.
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
