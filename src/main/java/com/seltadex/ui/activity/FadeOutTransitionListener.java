/*
 * Counterpart of the fade-in chain for leaving AddTrolleyActivity. animating is set when the first
 * animation starts; when it ends, the root view fades to alpha 0 over ANIM_DURATION before
 * FadeOutEndListener closes the activity.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

class FadeOutTransitionListener extends AnimatorListenerAdapter
{

    final AddTrolleyActivity activity;

    FadeOutTransitionListener(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        activity.mRootView.animate().setDuration(AddTrolleyActivity.ANIM_DURATION).alpha(0.0F).setListener(new FadeOutEndListener(this)).start();
    }

    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
        activity.animating = true;
    }
}
