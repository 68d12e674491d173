/*
 * Handles the password change reply. The base dialog callback runs first; then status 200 toasts
 * success and closes the screen, 400 toasts the server's error text, and any other status shows
 * nothing.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.QuickLogin;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class ModifyPassWordCallback extends OkHttpResultCallbackDialog {
    final ModifyPassWordActivity activity;

    ModifyPassWordCallback(ModifyPassWordActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleModifyResult((QuickLogin) response);
    }

    public void handleModifyResult(QuickLogin result) {
        // super.onResponse runs before the status check, so the base class sees every reply,
        // including failures.
        super.onResponse(result);
        if (result.getStatus() == 200) {
            ToastUtils.show(App.appContext,activity.getString(R.string.modify_success));
            activity.finish();
        } else if (result.getStatus() == 400) {
            ToastUtils.show(App.appContext, result.getError());
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        // A failed request toasts a generic service error after the base class has handled it.
        super.onError(request, e);
        ToastUtils.show(activity, activity.getString(R.string.service_error));
    }

}
