/*
 * Touch listener for NewAddrActivity's popup that dismisses the popup when a touch is released
 * above the view, and consumes every touch it receives.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class NewAddrDismissTouchListener implements View.OnTouchListener {
    final NewAddrActivity activity;

    NewAddrDismissTouchListener(NewAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int y = (int) motionEvent.getY();
        // a touch released above the popup closes it
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < -1) {
            activity.popupWindow.dismiss();
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }
}
