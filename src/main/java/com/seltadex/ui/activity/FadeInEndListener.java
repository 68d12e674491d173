package com.seltadex.ui.activity;

import com.seltadex.Animator2;
import com.seltadex.AnimatorListener;

/**
 * Ends the fade-in transition.
 */
class FadeInEndListener extends AnimatorListener
{

    final FadeInTransitionListener parent;

    FadeInEndListener(FadeInTransitionListener fadeintransitionlistener)
    {
        super();
        parent = fadeintransitionlistener;
    }

    public void onAnimationEnd(Animator2 animator2)
    {
        super.onAnimationEnd(animator2);
        // Clears the busy flag set by FadeInTransitionListener once the view is fully visible.
        parent.activity.isLoaded = false;
    }
}
