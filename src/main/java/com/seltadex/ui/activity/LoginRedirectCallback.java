/*
 * Handles the quick-login lookup made after authorization in LoginActivity. With status 200, a uid
 * of 0 sends the user to BindingMobileActivity with the openid and unionid the activity holds; any
 * other uid posts a successful LoginSuccess on EventBus and closes the login screen. Other
 * statuses and network errors do nothing.
 */
package com.seltadex.ui.activity;

import android.content.Intent;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.QuickLogin;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class LoginRedirectCallback extends OkHttpResultCallback {
    final LoginActivity activity;

    LoginRedirectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleLogin((QuickLogin)response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleLogin(QuickLogin login) {
        if(login.getStatus() == 200) {
            // uid 0 means no account is bound yet
            if(String.valueOf(login.getData().getUid()).equals("0")) {
                // Reached when the uid's text form is "0", whether the uid is numeric or a string.
                Intent intent = new Intent();
                intent.putExtra("openid", this.activity.openId);
                intent.putExtra("unionid", this.activity.unionId);
                intent.setClass(this.activity, BindingMobileActivity.class);
                // The login screen stays open here, so leaving the binding screen returns to it.
                this.activity.startActivity(intent);
            } else {
                LoginDataEntity data = login.getData();
                EventBus.getDefault().post(new LoginSuccess(true, data));
                this.activity.finish();
            }
        }

    }
}
