/*
 * Handles the quick-login response for LoginActivity, handing each response and error to the
 * parent first. Status 200 posts a successful LoginSuccess, sets the push alias and closes the
 * screen. Status 400 toasts the server's error and posts a failed LoginSuccess.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.QuickLogin;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class QuickLoginResultCallback extends OkHttpResultCallbackDialog {
    final LoginActivity activity;

    QuickLoginResultCallback(LoginActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleQuickLogin((QuickLogin)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error toasts a generic service message and also posts a failed LoginSuccess,
        // so listeners hear about it just as they do for status 400.
        super.onError(call, e);
        ToastUtils.show(this.activity, this.activity.getString(R.string.service_error));
        EventBus.getDefault().post(new LoginSuccess(false, null));
    }

    public void handleQuickLogin(QuickLogin login) {
        super.onResponse(login);
        if(login.getStatus() == 200) {
            LoginDataEntity data = login.getData();
            EventBus.getDefault().post(new LoginSuccess(true, data));
            this.activity.setJPushAlias();
            this.activity.finish();
        } else if(login.getStatus() == 400) {
            ToastUtils.show(this.activity, login.getError());
            EventBus.getDefault().post(new LoginSuccess(false, null));
        }

    }
}
