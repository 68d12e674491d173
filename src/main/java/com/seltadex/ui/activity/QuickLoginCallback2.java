/*
 * Handles the quick-login reply, with its dialog managed by the base class on the given activity.
 * Status 200 posts a successful LoginSuccess carrying the login data and the activity's shop id,
 * sets the push alias and closes the screen. Status 400 and network errors both post a failed
 * LoginSuccess; 400 also shows the server error and sends a "shopdetails" broadcast.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.mode.QuickLogin;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class QuickLoginCallback2 extends OkHttpResultCallbackDialog<QuickLogin> {
  final QuickLoginActivity activity;

  QuickLoginCallback2(QuickLoginActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
    super.onError(call, e);
    ToastUtils.show(activity, activity.getString(R.string.service_error));
    LoginSuccess loginSuccess = new LoginSuccess(false, null, "");
    EventBus.getDefault().post(loginSuccess);
  }

  @Override public void onResponse(QuickLogin response) {
    handleLogin(response);
  }

  public void handleLogin(QuickLogin response) {
    // Given to the base class before the status check, so its handling runs for every reply.
    // Statuses other than 200 and 400 stop here.
    super.onResponse(response);
    if (response.getStatus() == 200) {
      LoginDataEntity data = response.getData();
      LoginSuccess login = new LoginSuccess(true, data, activity.shopId);
      EventBus.getDefault().post(login);
      activity.setJpushAlias();
      activity.finish();
    } else if (response.getStatus() == 400) {
      ToastUtils.show(activity, response.getError());
      LoginSuccess loginSuccess = new LoginSuccess(false, null, "");
      EventBus.getDefault().post(loginSuccess);
      activity.sendBroadcast(new Intent("shopdetails"));
    }
  }
}
