/*
 * The y coordinate is relative to the touched view, so a negative value lies above its top edge.
 * Returning true for every event keeps touches from reaching anything beneath the popup.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the region picker popup, and dismisses it when a touch ends above it.
 */
class EditAddrTouchListener implements View.OnTouchListener {
    final EditAddrActivity activity;

    EditAddrTouchListener(EditAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < -1) {
            activity.popupWindow.dismiss();
        }
        return true;
    }
}
