/*
 * Handles a raw JSON reply to a settings change: status 200 toasts success and finishes the
 * activity, and any other status toasts the reply's error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ModifyPassWordStringCallback extends OkHttpResultCallbackDialog {
    final ModifyPassWordActivity activity;

    ModifyPassWordStringCallback(ModifyPassWordActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSettingResponse((String) response);
    }

    public void handleSettingResponse(String result) {
        super.onResponse(result);
        try {
            // Malformed JSON or a missing status key throws JSONException, which is only printed,
            // so no toast appears.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 200) {
                ToastUtils.show(App.appContext, activity.getString(R.string.setting_success));
                activity.finish();
            } else {
                // For example, {"status":400,"error":"x"} toasts x; without an error key,
                // getString throws and the catch below prints the exception.
                ToastUtils.show(App.appContext, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        super.onError(request, e);
        // Network failures show a generic service error after the base class runs.
        ToastUtils.show(activity, activity.getString(R.string.service_error));
    }

}
