/*
 * Checks whether the user's nickname can still be changed, then either shows a notice or opens the
 * nickname settings screen.
 */
package com.seltadex.ui.activity;

import android.content.Intent;

import com.seltadex.application.App;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UserDataModifyCallback extends StringCallback {
    final UserDataActivity activity;
    UserDataModifyCallback(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String s) {
        checkModifyAndOpen (s);
    }

    public void checkModifyAndOpen (String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Expects a data object that holds an is_modify string; a missing key or malformed
            // body throws JSONException, which is only printed, so nothing is shown.
            JSONObject data = jsonObject.getJSONObject("data");
            String is_modify = data.getString("is_modify");
            // The value 1 means the nickname was already changed; any other value opens
            // SettingUserNameActivity.
            if (is_modify.equals("1")) {
                ToastUtils.show(App.appContext,"昵称只可修改一次，您已经修改过");
            }else{
                Intent intent1 = new Intent(activity, SettingUserNameActivity.class);
                activity.startActivity(intent1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
