/*
 * Applies the result of a user name change. On status 200 it saves the new name locally, reloads
 * the profile, posts a change event and hides the keyboard; otherwise it toasts the server's
 * error. Failures of the request itself are ignored.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.application.App;
import com.seltadex.mode.MyInfo;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.UserInfoStore;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class NameUpdateCallback extends OkHttpResultCallback {
    final MyInfoActivity activity;
    /**
     * The new name sent in the request, kept so it can be saved once the server accepts it.
     */
    final String name;

    NameUpdateCallback(MyInfoActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onResponse(Object response) {
        handleNameUpdate((String) response);
    }

    public void handleNameUpdate(String result) {
        Logger.debug(result);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            // error and data are read before status is checked, so a reply missing either key
            // throws JSONException and nothing is shown, even on success.
            String error = jsonObject.getString("error");
            String data = jsonObject.getString("data");
            if (status == 200) {
                MyInfo.DataEntity dataEntity = UserInfoStore.getUserInfo(App.appContext);
                // The stored thumb is written back unchanged, so only the name is replaced.
                UserInfoStore.saveUserInfo(App.appContext, name, dataEntity.getThumb());
                ToastUtils.show(App.appContext, data);
                activity.mEditTextName.setFocusable(false);
                activity.loadUserInfo();
                EventBus.getDefault().post(new MyInfoActivity.UserInfoChangedEvent());
                KeyboardUtils.hideSoftInput(activity.mEditTextName, activity);
            } else {
                ToastUtils.show(App.appContext, error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }

}
