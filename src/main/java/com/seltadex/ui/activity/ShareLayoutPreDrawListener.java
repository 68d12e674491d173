/*
 * Starts animateIn just before mRootView is first drawn, after layout, and unregisters itself
 * beforehand so this happens once.
 */
package com.seltadex.ui.activity;

import android.view.ViewTreeObserver;

class ShareLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShareAcivity activity;

    ShareLayoutPreDrawListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.mRootView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.animateIn();
        return true;
    }
}
