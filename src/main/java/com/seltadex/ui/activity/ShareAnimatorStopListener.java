package com.seltadex.ui.activity;

import com.seltadex.AnimatorListener;
import com.seltadex.Animator2;
import com.seltadex.ViewAnimator;

/**
 * Exit-sequence listener. It marks the screen busy at start, and its chained fade-out finishes the
 * activity when done.
 */
class ShareAnimatorStopListener extends AnimatorListener {
    final ShareAcivity activity;

    ShareAnimatorStopListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator2 animation) {
        super.onAnimationStart(animation);
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        // fade the root view out, then close the screen
        ViewAnimator.animate(activity.mRootView).setDuration(300L).alpha(0.0F).setListener(new ShareShowEndAnimatorListener(this)).start();
    }
}
