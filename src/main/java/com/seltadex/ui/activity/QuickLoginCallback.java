/*
 * Reports the outcome of a login attempt from FindPassWordNextActivity through LoginSuccess events
 * on the default EventBus. Status 200 posts success with the login data and closes the activity.
 * Status 400 and network errors toast a message and post a failure with null data. Any other
 * status posts no event.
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

class QuickLoginCallback extends OkHttpResultCallbackDialog<QuickLogin> {
  final FindPassWordNextActivity activity;

  QuickLoginCallback(FindPassWordNextActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  public void handleQuickLogin(QuickLogin quickLogin) {
    super.onResponse(quickLogin);
    if (quickLogin.getStatus() == 200) {
      LoginDataEntity loginDataEntity = quickLogin.getData();
      EventBus.getDefault().post(new LoginSuccess(true, loginDataEntity));
      // The event is posted before finish, so subscribers receive the login data while this screen
      // is still open.
      activity.finish();

    } else if (quickLogin.getStatus() == 400) {
      ToastUtils.show(activity, quickLogin.getError());
      EventBus.getDefault().post(new LoginSuccess(false, null));
    }
  }

  @Override
  public void onError(Call call, Exception e) {
    super.onError(call, e);
    ToastUtils.show(activity, activity.getString(R.string.service_error));
    EventBus.getDefault().post(new LoginSuccess(false, null));
  }

  @Override
  public void onResponse(QuickLogin quickLogin) {
    handleQuickLogin(quickLogin);
  }
}
