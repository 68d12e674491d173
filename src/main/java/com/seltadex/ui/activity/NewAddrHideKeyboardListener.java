package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when a touch goes down. It returns false so the touch still reaches the
 * view.
 */
class NewAddrHideKeyboardListener implements View.OnTouchListener {
    final NewAddrActivity activity;

    NewAddrHideKeyboardListener(NewAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN.
        if (event.getAction() == 0) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            imm.hideSoftInputFromWindow(activity.etAddr.getWindowToken(), 0);
        }
        return false;
    }
}
