/*
 * Starts the entrance animation on the first pre-draw, when the root view has been laid out.
 */
package com.seltadex.ui.activity;

import android.view.ViewTreeObserver;

class RootPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShareShopDetailsActivity activity;

    RootPreDrawListener(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before animating so animateIn runs once rather than on every frame; returning
        // true lets that frame draw.
        activity.mRootView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.animateIn();
        return true;
    }
}
