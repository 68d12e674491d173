/*
 * Handles the reply to an avatar update: on status 200 it shows the new avatar and stores it with
 * the saved user name, and otherwise it shows the server's error text in a toast.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MyInfo;
import com.seltadex.utils.ImageLoader;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.UserInfoStore;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UserDataUploadCallback extends OkHttpResultCallback {
    final UserDataActivity activity;
    UserDataUploadCallback(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug(e.getMessage());
        // A network failure logs the message and shows a generic upload error toast.
        ToastUtils.show(App.appContext, this.activity.getString(R.string.icon_upload_error));
    }

    @Override
    public void onResponse(Object response) {
        handleUploadResponse ((String) response);
    }

    public void handleUploadResponse (String response) {
        Logger.debug(response);
        try {
            JSONObject responseJson = new JSONObject(response);
            int status = responseJson.getInt("status");
            // getString throws if error or data is missing, so a reply without either ends in the
            // catch, even with status 200.
            String error = responseJson.getString("error");
            String successMsg = responseJson.getString("data");
            if (status == 200) {
                // Uses avatarPath from the earlier picture upload step, so that step must finish
                // first.
                ImageLoader.display(this.activity.avatarPath, this.activity.userdataImgvUserPic);
                MyInfo.DataEntity myInfo = UserInfoStore.getUserInfo(App.appContext);
                // Keeps the stored name and replaces only the avatar path in the saved user info.
                UserInfoStore.saveUserInfo(App.appContext,myInfo.getName(),this.activity.avatarPath);
            } else {
                ToastUtils.show(App.appContext, error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
