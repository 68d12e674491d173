/*
 * Handles the JSON reply for SettingUserNameActivity. Status 200 toasts the data field and closes
 * the screen, and any other status toasts the error field.
 */
package com.seltadex.ui.activity;

import com.seltadex.application.App;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UserNameCallback extends OkHttpResultCallback {
    final SettingUserNameActivity activity;

    UserNameCallback(SettingUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    public void handleResponse(String response) {
        Logger.debug(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");//返回200 状态码
            // All three keys are read before status is checked, so a body lacking error or data
            // falls into the catch even when status is 200.
            String error = jsonObject.getString("error");
            String data = jsonObject.getString("data");
            if (status == 200) {
                ToastUtils.show(App.appContext, data);
                activity.finish();
            } else {
                ToastUtils.show(App.appContext, error);
            }

        } catch (JSONException e) {
            // On a parse failure only a stack trace is printed and the screen stays open.
            e.printStackTrace();
        }
    }
}
