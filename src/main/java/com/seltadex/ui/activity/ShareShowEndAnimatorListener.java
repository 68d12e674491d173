/*
 * Last step of the fade-out chain begun by ShareAnimatorStopListener: it clears the animating
 * flag, returns RESULT_OK and finishes the activity.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

class ShareShowEndAnimatorListener extends AnimatorListenerAdapter {
    final ShareAnimatorStopListener parent;

    ShareShowEndAnimatorListener(ShareAnimatorStopListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
        // Passing 0, 0 suppresses the default exit transition, so only the fade is seen.
        parent.activity.overridePendingTransition(0, 0);
    }
}
