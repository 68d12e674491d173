/*
 * Handles the reply to a registration code request. Any status other than 200 shows the error,
 * stops the countdown, resets it and restores the get-code button. It then rebuilds the views and
 * clears the picture code so the user can ask again.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Code;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RegisterCodeCallback extends OkHttpResultCallback<Code> {
   final RegisterActivity activity;

  RegisterCodeCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e) {
  }

  @Override public void onResponse(Code response) {
    handleCode(response);
  }

  public void handleCode(Code code) {
    if (code.getStatus() != 200) {
      ToastUtils.show(App.appContext, code.getError());
      // Passing null removes every pending callback and message on the shared handler, not just
      // the countdown runnable.
      RegisterActivity.handler.removeCallbacksAndMessages(null);
      activity.countdown = 59;
      activity.mTextViewGetCode.setText(R.string.get_code);
      activity.mTextViewGetCode.setEnabled(true);
      activity.mTextViewGetCode.setBackgroundResource(R.drawable.shop_details_buy_selector);
      activity.initViews();
      activity.editTextPicVerify.setText("");
    }
  }
}
