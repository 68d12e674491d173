/*
 * Handles the JSON string reply to a request made from the community details screen. The body is
 * parsed and its integer status is read, but no value changes anything on screen. A parse failure
 * only prints a stack trace, and request errors do nothing.
 */
package com.seltadex.ui.activity;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommunityAltStatusCallback extends OkHttpResultCallback {
    final CommunityDetailsAtivity activity;

    CommunityAltStatusCallback(CommunityDetailsAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleStatusResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }


    public void handleStatusResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            responseObj.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
