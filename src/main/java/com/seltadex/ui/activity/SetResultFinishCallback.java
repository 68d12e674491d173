/*
 * Animation listener that closes the add-car activity after its exit animation. It clears the
 * animating flag, sets RESULT_OK, finishes the activity and turns off the system exit transition.
 */
package com.seltadex.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

class SetResultFinishCallback extends AnimatorListenerAdapter {
    final AddCarAnimatorListener2 animatorListener;

    SetResultFinishCallback(AddCarAnimatorListener2 animatorListener) {
        super();
        this.animatorListener = animatorListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The flag is cleared first, so code that checks animating sees the animation as over.
        animatorListener.activity.animating = false;
        animatorListener.activity.setResult(Activity.RESULT_OK);
        animatorListener.activity.finish();
        // Called after finish, so no default transition plays on top of the custom animation that
        // just ended.
        animatorListener.activity.overridePendingTransition(0, 0);
    }
}
