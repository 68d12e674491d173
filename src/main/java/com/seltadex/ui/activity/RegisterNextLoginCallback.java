/*
 * Handles the quick-login response after registration. Success and failure are broadcast as
 * LoginSuccess events on the default EventBus. Status 200 posts the user data, sets the JPush
 * alias and closes the screen. Status 400 shows the server's error text and posts a failure. A
 * network error shows the service_error text and posts a failure.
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

class RegisterNextLoginCallback extends OkHttpResultCallbackDialog {
    final RegisterNextActivity activity;

    RegisterNextLoginCallback(RegisterNextActivity registerNextActivity, Activity dialogActivity) {
        super(dialogActivity);
        activity = registerNextActivity;
    }

    @Override
    public void onResponse(Object response) {
        handleLogin((QuickLogin) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getString(R.string.service_error));
        // Subscribers hear of a failed login with null data, the same as for a 400 response.
        EventBus.getDefault().post(new LoginSuccess(false, null));
    }

    public void handleLogin(QuickLogin login) {
        // Base handling runs first, whatever the status.
        super.onResponse(login);
        if (login.getStatus() == 200) {
            LoginDataEntity data = login.getData();
            EventBus.getDefault().post(new LoginSuccess(true, data));

            // The alias is set after the success event is posted, and finish comes last.
            activity.setJPushAlias();
            activity.finish();
        } else {
            // Statuses other than 200 and 400 post no LoginSuccess event and show no message.
            if (login.getStatus() == 400) {
                ToastUtils.show(activity, login.getError());
                EventBus.getDefault().post(new LoginSuccess(false, null));
            }
        }
    }
}
