/*
 * Handles the server reply to a login from the mobile binding screen. A status of 200 publishes a
 * successful LoginSuccess event, sets the push alias and closes the screen. A status of 400, or a
 * network error, shows a message and publishes a failed event. Any other status does nothing
 * beyond the base class.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.WxLogin;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class BindingMobileWxLoginCallback extends OkHttpResultCallbackDialog<WxLogin> {
    final BindingMobileActivity activity;

    BindingMobileWxLoginCallback(BindingMobileActivity bindingMobileActivity, Activity dialogActivity) {
        super(dialogActivity);
        activity = bindingMobileActivity;
    }

    /**
     * The base class handles the response first, before the status is checked.
     */
    public void handleWxLogin(WxLogin wxLogin) {
        super.onResponse(wxLogin);
        if (wxLogin.getStatus() == 200) {
            WxLogin.DataBean data = wxLogin.getData();
            // The login data is copied into a new entity with an empty token, and subscribers
            // receive it through the default EventBus.
            LoginDataEntity loginDataEntity = new LoginDataEntity();
            loginDataEntity.setIs_coupon(data.getIs_coupon());
            loginDataEntity.setMobile(data.getMobile());
            loginDataEntity.setUid(data.getUid());
            loginDataEntity.setToken("");
            EventBus.getDefault().post(new LoginSuccess(true, loginDataEntity));
            // The alias is set after the success event is posted and before finish, while the
            // activity is still usable.
            this.activity.setJPushAlias();
            this.activity.finish();
            return;
        }
        // Only 400 is reported as a failure here, so other non-200 statuses post no event.
        if (wxLogin.getStatus() == 400) {
            ToastUtils.show(this.activity, wxLogin.getError());
            EventBus.getDefault().post(new LoginSuccess(false, null));
        }
    }

    @Override
    public void onError(Call call, Exception exception) {
        super.onError(call, exception);
        ToastUtils.show(this.activity, this.activity.getString(R.string.service_error));
        EventBus.getDefault().post(new LoginSuccess(false, null));
    }

    @Override
    public void onResponse(WxLogin wxLogin) {
        handleWxLogin(wxLogin);
    }
}
