/*
 * Final step of the fade-in: when the root view's alpha animation ends, it clears the activity's
 * animating flag that FadeInTransitionListener set at the start.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeInEndListener extends AnimatorListenerAdapter
{

    final FadeInTransitionListener parent;

    FadeInEndListener(FadeInTransitionListener fadeintransitionlistener)
    {
        super();
        parent = fadeintransitionlistener;
    }

    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
    }
}
