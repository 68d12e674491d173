/*
 * Runs the second half of an animation on the add-car activity's bottom panel. When the animation
 * this listener is attached to starts, it sets the activity's animating flag. When that animation
 * ends, it starts a 300 ms scale back to 1.0 on both axes, with a FlagResetCallback attached to
 * it.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

class AddCarAnimatorListener extends AnimatorListenerAdapter {
    final AddCarActivity activity;

    AddCarAnimatorListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // scale the panel back to full size
        activity.bottomLayout.animate()
                .setDuration(300L)
                .scaleX(1.0f).scaleY(1.0f)
                .setListener(new FlagResetCallback(this))
                .start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.animating = true;
    }
}
