package com.seltadex.ui.activity;

import android.view.ViewTreeObserver;

/**
 * Runs onFirstPreDraw once, when the target view is laid out and about to draw.
 */
class AddCarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AddCarActivity activity;

    AddCarPreDrawListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before the call so the work runs only on the first frame.
        activity.targetView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.onFirstPreDraw();
        // True lets the current frame draw.
        return true;
    }
}
