/*
 * Touch handler that sends every touch on a tag-info view to a gesture detector. The detector is
 * created on first use and kept on the view.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TagInfoTouchListener implements View.OnTouchListener {
    final TagInfoView view;

    TagInfoTouchListener(TagInfoView tagInfoView) {
        this.view = tagInfoView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.view.gestureDetector == null) {
            // Created lazily and stored on the view, so later touches reuse the same detector and
            // its gesture state.
            this.view.gestureDetector = new GestureDetector(this.view.new TagInfoTapListener());
        }
        this.view.gestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes the touch, so this handler goes on receiving the rest of the
        // gesture after ACTION_DOWN and the detector sees whole taps.
        return true;
    }
}
