/*
 * Sets the activity's animating flag when its animator starts; its end chains a 300 ms fade whose
 * ShareShowEndAnimatorListener clears the flag and finishes with RESULT_OK.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.view.ViewPropertyAnimator;

class ShareAnimatorStopListener extends AnimatorListenerAdapter {
    final ShareAcivity activity;

    ShareAnimatorStopListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Set on start so a cancel tap during the animation is ignored.
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // fade the root view out, then close the screen
        activity.mRootView.animate().setDuration(300L).alpha(0.0F).setListener(new ShareShowEndAnimatorListener(this)).start();
    }
}
