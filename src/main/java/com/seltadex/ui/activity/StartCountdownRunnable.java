/*
 * Ticks the start screen's countdown once per second through the activity's handler, re-posting
 * itself until the countdown reaches zero and onCountdownFinished runs.
 */
package com.seltadex.ui.activity;

class StartCountdownRunnable implements Runnable {
    final StartActivity activity;
    StartCountdownRunnable(StartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (!this.activity.finished) {
            // Example: countdown 2 shows 1, then 0, and the third run finishes; the run after that
            // sees finished and does not re-post.
            if (this.activity.countdown <= 0) {
                this.activity.finished = true;
                this.activity.onCountdownFinished();
            } else {
                this.activity.updateCountdown(--this.activity.countdown);
            }
            if (this.activity.handler != null) {
                this.activity.handler.postDelayed(this, 1000);
            }
        }
    }
}
