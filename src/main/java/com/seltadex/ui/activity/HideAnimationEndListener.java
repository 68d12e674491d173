/*
 * First stage of the share sheet's exit: it raises animating when it starts. When its animation
 * ends, it fades mRootView to transparent over ANIM_DURATION and hands off to
 * ShareShopDetailsFadeOutEndListener, which closes the activity.
 */
package com.seltadex.ui.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.view.ViewPropertyAnimator;

class HideAnimationEndListener extends AnimatorListenerAdapter {
    final ShareShopDetailsActivity activity;

    HideAnimationEndListener(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mRootView.animate().setDuration(ShareShopDetailsActivity.ANIM_DURATION).alpha(0.0F).setListener(new ShareShopDetailsFadeOutEndListener(this)).start();
    }
}
