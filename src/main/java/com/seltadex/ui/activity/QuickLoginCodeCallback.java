/*
 * Handles the reply to a login code request. Any status other than 200 shows the server error,
 * loads a fresh picture check and clears the typed picture code, so the user must enter the new
 * one. A 200 reply changes nothing here.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.Code;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class QuickLoginCodeCallback extends OkHttpResultCallback<Code> {
  final QuickLoginActivity activity;

  QuickLoginCodeCallback(QuickLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
  }

  @Override public void onResponse(Code response) {
    handleCode(response);
  }

  public void handleCode(Code code) {
    if (code.getStatus() != 200) {
      ToastUtils.show(activity, code.getError());
      activity.loadPicVerify();
      activity.editTextImgCode.setText("");
    }
  }
}
