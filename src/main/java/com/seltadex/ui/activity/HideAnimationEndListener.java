package com.seltadex.ui.activity;

import com.seltadex.AnimatorListener;
import com.seltadex.Animator;
import com.seltadex.ViewAnimator;

class HideAnimationEndListener extends AnimatorListener {
    final ShareShopDetailsActivity activity;

    HideAnimationEndListener(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Blocks further cancel clicks until the hide sequence completes.
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Chains a 300 ms fade to transparent. The activity finishes only when that fade ends.
        ViewAnimator.animate(activity.mRootView).setDuration(300L).alpha(0.0F).setListener(new ShareShopDetailsFadeOutEndListener(this)).start();
    }
}
