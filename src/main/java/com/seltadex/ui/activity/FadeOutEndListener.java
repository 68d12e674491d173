/*
 * Ends the fade-out. Once the root view reaches zero alpha, it clears animating, sets RESULT_OK
 * and finishes the activity, then passes 0, 0 to overridePendingTransition so no window transition
 * animation plays on top.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

class FadeOutEndListener extends AnimatorListenerAdapter
{

    final FadeOutTransitionListener parent;

    FadeOutEndListener(FadeOutTransitionListener fadeouttransitionlistener)
    {
        super();
        parent = fadeouttransitionlistener;
    }

    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
        parent.activity.overridePendingTransition(0, 0);
    }
}
