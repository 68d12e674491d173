/*
 * Counts down the get-code wait, one step per second, on the activity's shared handler. Each run
 * lowers the count and shows it, and posts itself again while the count is above zero. At zero it
 * sets the count back to 59 and restores the button, so the next countdown's first tick shows 58.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;

class RegisterCountdownRunnable implements Runnable {
  final RegisterActivity activity;

  RegisterCountdownRunnable(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.countdown--;
    activity.mTextViewGetCode.setText(String.format(activity.getString(R.string.repeat_code),
        activity.countdown));
    if (activity.countdown > 0) {
      RegisterActivity.handler.postDelayed(this, 1000);
    } else {
      activity.countdown = 59;
      activity.mTextViewGetCode.setEnabled(true);
      activity.mTextViewGetCode.setText(R.string.repeat_get_code);
      activity.mTextViewGetCode.setBackgroundResource(R.drawable.shop_details_buy_selector);
    }
  }
}
