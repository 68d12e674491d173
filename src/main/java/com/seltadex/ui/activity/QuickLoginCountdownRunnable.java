/*
 * Counts down the resend-code wait, one step per second, on the activity's shared handler. Each
 * run lowers the count, shows it on the button and posts itself again while the count is above
 * zero. At zero it sets the count back to 59 and re-enables and restyles the button, so the next
 * countdown's first tick shows 58.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;

class QuickLoginCountdownRunnable implements Runnable {
  final QuickLoginActivity activity;

  QuickLoginCountdownRunnable(QuickLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.countdownSeconds--;
    activity.mButtonGetCode.setText(String.format(activity.getString(R.string.repeat_code),
        activity.countdownSeconds));
    if (activity.countdownSeconds > 0) {
      QuickLoginActivity.handler.postDelayed(this, 1000);
    } else {
      activity.countdownSeconds = 59;
      activity.mButtonGetCode.setEnabled(true);
      activity.mButtonGetCode.setText(R.string.repeat_get_code);
      activity.mButtonGetCode.setBackgroundResource(R.drawable.shop_details_buy_selector);
    }
  }
}
