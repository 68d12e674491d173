/*
 * When the start screen's animation ends, schedules the activity's countdown runnable one second
 * later on its handler, so the per-second countdown starts only after the animation.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StartCountdownListener extends AnimatorListenerAdapter {
    final StartActivity activity;
    StartCountdownListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.handler.postDelayed(activity.countdownRunnable, 1000);
    }
}
