/*
 * Handles the reply to an authentication submission. It passes the raw JSON to the dialog base
 * class and logs it. On status 200 it opens RenZhengSuccessActivity and finishes
 * AuthenticationActivity; any other status shows the server's error text as a toast, and
 * unparsable JSON is only printed.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class AuthenticationCallback extends OkHttpResultCallbackDialog {

    final AuthenticationActivity activity;

    AuthenticationCallback(AuthenticationActivity activity, Activity context) {

        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseAuthResult((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

        super.onError(call, e);
        Logger.debug("htp", e.toString());
    }

    public void parseAuthResult(String json) {
        // The base onResponse runs before any parsing, so the base class sees every reply,
        // including malformed ones.
        super.onResponse(json);
        Logger.debug("htp", json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("status") == 200) {
                activity.startActivity(new Intent(activity, RenZhengSuccessActivity.class));
                activity.finish();
            } else {
                ToastUtils.show(activity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
