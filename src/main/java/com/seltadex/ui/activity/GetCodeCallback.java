/*
 * Handles the reply to a verification-code request. A non-200 status toasts the server error,
 * reloads the image code and clears its input. A 200 reply and network errors change nothing here.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.Code;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class GetCodeCallback extends OkHttpResultCallback<Code> {
  final FindPassWordActivity activity;

  GetCodeCallback(FindPassWordActivity activity) {
    this.activity = activity;
  }

  public void handleCode(Code code) {
    if (code.getStatus() != 200) {
      ToastUtils.show(activity, code.getError());
      activity.refreshImgCode();
      activity.editTextImgCode.setText("");
    }
  }

  @Override
  public void onError(Call call, Exception e) {
  }

  @Override
  public void onResponse(Code code) {
    handleCode(code);
  }
}
