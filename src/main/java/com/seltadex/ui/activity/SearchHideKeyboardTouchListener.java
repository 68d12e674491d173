package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when a touch starts.
 */
class SearchHideKeyboardTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    SearchHideKeyboardTouchListener(SearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is ACTION_DOWN. Returning false lets the touch continue to the view.
        if (motionEvent.getAction() == 0)
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.mTextViewSearch.getWindowToken(), 0);
        return false;
    }
}
