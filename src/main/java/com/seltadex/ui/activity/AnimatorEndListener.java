/*
 * Chains the share sheet's entrance animation: when the first animation ends, mRootView fades to
 * full opacity over ANIM_DURATION, and ShareShopDetailsFadeInEndListener then clears the animating
 * flag.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.view.ViewPropertyAnimator;

class AnimatorEndListener extends AnimatorListenerAdapter {
    final ShareShopDetailsActivity activity;

    AnimatorEndListener(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mRootView.animate().setDuration(ShareShopDetailsActivity.ANIM_DURATION).alpha(1.0F).setListener(new ShareShopDetailsFadeInEndListener(this)).start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Set here and cleared only when the fade-in ends, so animating stays true across both
        // stages and makes ShareCancelClickListener2 ignore taps meanwhile.
        activity.animating = true;
    }
}
