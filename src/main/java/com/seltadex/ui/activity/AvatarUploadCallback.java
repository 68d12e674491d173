/*
 * Handles the server reply to an avatar upload from MyInfoActivity. A reply with status 200 does
 * three things: it shows the activity's thumbUrl in its image view, stores that URL with the
 * current user name through UserInfoStore, and posts an EmptyHolder event on the default EventBus.
 * Any other status toasts the reply's error text, and a transport error toasts a fixed
 * upload-error string.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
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

class AvatarUploadCallback extends OkHttpResultCallback {
    final MyInfoActivity activity;

    AvatarUploadCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The base callback delivers the body as an Object, and this cast requires it to be a
        // String.
        handleUploadResult((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug(e.getMessage());
        ToastUtils.show(App.appContext, activity.getString(R.string.icon_upload_error));
    }

    public void handleUploadResult(String json) {
        Logger.debug(json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt and getString throw JSONException when a key is missing, so the reply must
            // carry status, error and data; otherwise it only reaches printStackTrace and the user
            // sees nothing.
            int status = jsonObject.getInt("status");
            String error = jsonObject.getString("error");
            jsonObject.getString("data");
            if (status == 200) {
                ImageLoader.display(activity.thumbUrl, activity.mImage);
                MyInfo.DataEntity userInfo = UserInfoStore.getUserInfo(App.appContext);
                // Keeps the stored name and replaces only the avatar URL with the one just
                // uploaded.
                UserInfoStore.saveUserInfo(App.appContext, userInfo.getName(), activity.thumbUrl);
                EventBus.getDefault().post(new MyInfoActivity.EmptyHolder());
            } else {
                ToastUtils.show(App.appContext, error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
