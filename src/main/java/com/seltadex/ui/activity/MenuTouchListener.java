/*
 * Touch listener on the popup menu's content view that can dismiss the menu when a touch is
 * lifted.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchListener implements View.OnTouchListener {
    final ToolbarActivity baseActivity;
    MenuTouchListener(ToolbarActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int y = (int) event.getY();
        int height = -1;
        // dismiss the menu when the touch is released above it
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Both tests come down to y below -1, so only a release above the menu view's top edge
            // dismisses it; a release inside the view leaves the menu open.
            if (y < height || y < -1) {
                baseActivity.popupMenu.dismiss();
            }
        }

        // Returning true consumes every touch, so the content view's own onTouchEvent never runs.
        return true;
    }
}
