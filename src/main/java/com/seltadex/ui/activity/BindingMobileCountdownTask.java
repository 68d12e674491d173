/*
 * Timer for the get-code button that ticks once per second through the activity's static handler,
 * counting the activity's countdown down and restoring the button when it reaches zero.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;

class BindingMobileCountdownTask implements Runnable {
    final BindingMobileActivity activity;

    BindingMobileCountdownTask(BindingMobileActivity bindingMobileActivity) {
        activity = bindingMobileActivity;
    }

    @Override
    public void run() {
        // The countdown is decremented before display, so the first tick after a value of 59 shows
        // 58.
        activity.countdown--;
        activity.buttonGetCode.setText(String.format(activity.getString(R.string.repeat_code), new Object[]{Integer.valueOf(activity.countdown)}));
        // Reposting only while the count is positive ends the chain: at 1 it drops to 0 and the
        // button is reset instead of rescheduled.
        if (activity.countdown > 0) {
            BindingMobileActivity.handler.postDelayed(this, 1000L);
            return;
        }
        // The count is reset to 59 so the next request starts a fresh countdown.
        activity.countdown = 59;
        activity.buttonGetCode.setEnabled(true);
        activity.buttonGetCode.setText(R.string.repeat_get_code);
        activity.buttonGetCode.setBackgroundResource(R.drawable.shop_details_buy_selector);
    }
}
