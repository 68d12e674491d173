package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;
import com.seltadex.ViewAnimator;

/**
 * After the add-to-cart animation, scales the view back to 1.0 over 300 ms.
 */
class AddCarAnimatorListener extends AnimatorListener {
    final AddCarActivity activity;

    AddCarAnimatorListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator2 animation) {
        super.onAnimationEnd(animation);
        // scale the view back to full size
        ViewAnimator
                .animate(activity.animView)
                .setDuration(300L)
                .scale(1.0f)
                .setListener(new AddCarScaleListener(this))
                .start();
    }

    @Override
    public void onAnimationStart(Animator2 animation) {
        super.onAnimationStart(animation);
        // The flag is set at start, so callers can tell an animation is in progress.
        activity.animating = true;
    }
}
