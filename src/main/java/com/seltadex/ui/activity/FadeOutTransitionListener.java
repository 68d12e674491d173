package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;
import com.seltadex.ViewAnimator;

/**
 * Runs when the first animation finishes, then fades the root view out over 300 ms before closing.
 */
class FadeOutTransitionListener extends AnimatorListener
{

    final AddTrolleyActivity activity;

    FadeOutTransitionListener(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void onAnimationEnd(Animator2 animator2)
    {
        super.onAnimationEnd(animator2);
        ViewAnimator.animate(activity.mRootView).setDuration(300L).alpha(0.0F).setListener(new FadeOutEndListener(this)).start();
    }

    public void onAnimationStart(Animator2 animator2)
    {
        super.onAnimationStart(animator2);
        // The busy flag stays set until the fade-out completes.
        activity.isLoaded = true;
    }
}
