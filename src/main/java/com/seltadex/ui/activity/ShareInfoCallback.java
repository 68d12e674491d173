/*
 * Handles the server reply to a post report from the share-platforms screen. Status 200 closes the
 * activity with a success toast, and any other status toasts the server's error field.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShareInfoCallback extends OkHttpResultCallbackDialog {
    final SharePlatformsActivity activity;

    ShareInfoCallback(SharePlatformsActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleReportResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void handleReportResponse(String response) {
        // Calls the parent's onResponse directly, bypassing this class's override, so the dialog
        // base sees the response without recursing.
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                activity.finish();
                ToastUtils.show(activity.getApplicationContext(), "举报成功");
            } else {
                ToastUtils.show(activity.getApplicationContext(), jsonObject.getString("error"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
