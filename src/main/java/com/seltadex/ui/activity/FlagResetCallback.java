/*
 * Clears the animating flag on the activity held by the AddCarAnimatorListener when the animation
 * ends, after the empty end callback of AnimatorListenerAdapter.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

class FlagResetCallback extends AnimatorListenerAdapter {
    final AddCarAnimatorListener host;

    FlagResetCallback(AddCarAnimatorListener addCarAnimatorListener) {
        this.host = addCarAnimatorListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.host.activity.animating = false;
    }
}
