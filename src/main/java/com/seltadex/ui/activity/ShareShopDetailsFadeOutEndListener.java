/*
 * Last step of the exit sequence: after mRootView has faded out, it clears animating, returns
 * RESULT_OK to the caller and finishes the activity.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

class ShareShopDetailsFadeOutEndListener extends AnimatorListenerAdapter {
    final HideAnimationEndListener parent;

    ShareShopDetailsFadeOutEndListener(HideAnimationEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
        // Zero resources suppress the window transition, so the fade is the only visible exit.
        parent.activity.overridePendingTransition(0, 0);
    }
}
