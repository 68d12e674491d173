/*
 * Sets the activity's animating flag when its animator starts. When that animator ends, it starts
 * a 300 ms fade of mRootView to alpha 1, and the fade's ShareHideEndAnimatorListener clears the
 * flag.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.view.ViewPropertyAnimator;

class ShareAnimatorEndListener extends AnimatorListenerAdapter {
    final ShareAcivity activity;

    ShareAnimatorEndListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // While this flag is true, ShareCancelClickListener ignores taps.
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // fade the root view in once the first animation is done
        activity.mRootView.animate().setDuration(300L).alpha(1.0F).setListener(new ShareHideEndAnimatorListener(this)).start();
    }

}
