/*
 * Ends the fade-in chain started by ShareAnimatorEndListener by clearing the activity's animating
 * flag, which lets the cancel button act again.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

class ShareHideEndAnimatorListener extends AnimatorListenerAdapter {
    final ShareAnimatorEndListener parent;

    ShareHideEndAnimatorListener(ShareAnimatorEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
    }
}
