package com.seltadex.ui.activity;

import com.seltadex.AnimatorListener;
import com.seltadex.Animator2;
import com.seltadex.ViewAnimator;

/**
 * Enter-sequence listener. The busy flag set at start is cleared only when the chained fade-in
 * ends.
 */
class ShareAnimatorEndListener extends AnimatorListener {
    final ShareAcivity activity;

    ShareAnimatorEndListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator2 animation) {
        super.onAnimationStart(animation);
        // Keeps ShareCancelClickListener from starting animateOut mid-animation.
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        // fade the root view in once the first animation is done
        ViewAnimator.animate(activity.mRootView).setDuration(300L).alpha(1.0F).setListener(new ShareHideEndAnimatorListener(this)).start();
    }

}
