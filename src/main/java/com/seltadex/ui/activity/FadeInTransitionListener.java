/*
 * Chains a fade-in onto another animation for AddTrolleyActivity. When that first animation ends,
 * the root view is animated to full opacity over ANIM_DURATION, and FadeInEndListener takes over
 * at the end.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

class FadeInTransitionListener extends AnimatorListenerAdapter
{

    final AddTrolleyActivity activity;

    FadeInTransitionListener(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        // Passing this as the parent lets FadeInEndListener reach the same activity.
        activity.mRootView.animate().setDuration(AddTrolleyActivity.ANIM_DURATION).alpha(1.0F).setListener(new FadeInEndListener(this)).start();
    }

    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
        // animating stays true for the whole transition; FadeInEndListener clears it.
        activity.animating = true;
    }
}
