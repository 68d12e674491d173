/*
 * Handles the reply to the first password-reset step. Status 200 opens FindPassWordNextActivity
 * with the key from the reply. Any other status toasts the error, reloads the image code and
 * clears its input, so a fresh image code must be entered before retrying.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.RegisterOne;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RegisterCallback extends OkHttpResultCallbackDialog<RegisterOne> {
  final FindPassWordActivity activity;

  RegisterCallback(FindPassWordActivity activity, Activity dialogActivity) {
    super(dialogActivity);
    this.activity = activity;
  }

  public void handleRegister(RegisterOne registerOne) {
    super.onResponse(registerOne);
    if (registerOne.getStatus() == 200) {
      // This activity is not finished here, so going back returns to the filled-in form.
      FindPassWordNextActivity.start(activity, registerOne.getData().getKey());
    } else {
      ToastUtils.show(activity, registerOne.getError());
      activity.refreshImgCode();
      activity.editTextImgCode.setText("");
    }
  }

  @Override
  public void onError(Call call, Exception e) {
    super.onError(call, e);
  }

  @Override
  public void onResponse(RegisterOne registerOne) {
    handleRegister(registerOne);
  }
}
