package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * Once the intro animation ends, starts the one-second countdown loop by posting the runnable.
 */
class StartCountdownListener extends AnimatorListener {
    final StartActivity activity;
    StartCountdownListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        activity.handler.postDelayed(activity.countdownRunnable, 1000);
    }
}
