package com.seltadex.ui.activity;

import android.view.ViewTreeObserver;

/**
 * Runs animateIn once, when the root view is laid out and about to draw.
 */
class AddCarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AddCarActivity activity;

    AddCarPreDrawListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before the call so the work runs only on the first frame.
        activity.rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.animateIn();
        // True lets the current frame draw.
        return true;
    }
}
