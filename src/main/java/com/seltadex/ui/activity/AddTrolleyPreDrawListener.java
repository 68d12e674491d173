/*
 * Runs showPanel once, just before the root view's first draw after layout. It removes itself
 * first so later frames don't call it again, and returning true lets that draw go ahead.
 */
package com.seltadex.ui.activity;

import android.view.ViewTreeObserver;

class AddTrolleyPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final AddTrolleyActivity activity;

    AddTrolleyPreDrawListener(AddTrolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.mRootView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.showPanel();
        return true;
    }

}
