/*
 * Handles the reply to the first registration step. Status 200 opens the next registration screen
 * with the key from the server. Any other status shows the error, rebuilds the views and clears
 * the picture code so a new one must be entered.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.RegisterOne;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RegisterOneCallback extends OkHttpResultCallback<RegisterOne> {
  final RegisterActivity activity;

  RegisterOneCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {

  }

  @Override public void onResponse(RegisterOne response) {
    handleResult(response);
  }

  public void handleResult(RegisterOne response) {
    if (response.getStatus() == 200) {
      String key = response.getData().getKey();

      RegisterNextActivity.start(activity, key);
    } else {
      ToastUtils.show(activity, response.getError());
      activity.initViews();
      activity.editTextPicVerify.setText("");
    }
  }
}
