/*
 * Counts down the resend-code button once a second through the shared static handler, with each
 * run reposting itself while countdown is positive. At zero, countdown is reset and the button is
 * enabled again.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;

class RepeatCodeCountdown implements Runnable {
  final FindPassWordActivity activity;

  RepeatCodeCountdown(FindPassWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.countdown--;
    activity.mButtonGetCode.setText(String.format(activity.getString(R.string.repeat_code), activity.countdown));
    if (activity.countdown > 0) {
      FindPassWordActivity.handler.postDelayed(this, 1000);
    } else {
      // A later countdown starting from 59 shows 58 on its first run.
      activity.countdown = 59;
      activity.mButtonGetCode.setEnabled(true);
      activity.mButtonGetCode.setText(R.string.repeat_get_code);
      activity.mButtonGetCode.setBackgroundResource(R.drawable.shop_details_buy_selector);
    }
  }
}
