package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;
import com.seltadex.ViewAnimator;

/**
 * Runs when the first animation finishes, then fades the root view to fully opaque over 300 ms.
 */
class FadeInTransitionListener extends AnimatorListener
{

    final AddTrolleyActivity activity;

    FadeInTransitionListener(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void onAnimationEnd(Animator2 animator2)
    {
        super.onAnimationEnd(animator2);
        ViewAnimator.animate(activity.mRootView).setDuration(300L).alpha(1.0F).setListener(new FadeInEndListener(this)).start();
    }

    public void onAnimationStart(Animator2 animator2)
    {
        super.onAnimationStart(animator2);
        // isLoaded stays true for the whole transition; FadeInEndListener clears it.
        activity.isLoaded = true;
    }
}
