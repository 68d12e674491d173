package com.seltadex.ui.activity;

import com.seltadex.AnimatorListener;
import com.seltadex.Animator2;

/**
 * Resets the activity's animating flag when the animation ends.
 */
class FlagResetCallback extends AnimatorListener {
    final AddCarAnimatorListener host;

    FlagResetCallback(AddCarAnimatorListener addCarAnimatorListener) {
        this.host = addCarAnimatorListener;
    }

    @Override
    public void onAnimationEnd(Animator2 animator2) {
        super.onAnimationEnd(animator2);
        // Clearing the flag lets the next animation start; while it stays true, the activity
        // treats an animation as running.
        this.host.activity.animating = false;
    }
}
