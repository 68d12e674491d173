/*
 * Last step of the entrance sequence: when the fade-in of mRootView finishes, it clears the
 * activity's animating flag, which lets cancel taps start the exit.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

class ShareShopDetailsFadeInEndListener extends AnimatorListenerAdapter {
    final AnimatorEndListener parent;

    ShareShopDetailsFadeInEndListener(AnimatorEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        parent.activity.animating = false;
    }
}
