/*
 * Keyboard action listener for SearchActivity. The search action calls submitSearch, which reads
 * the text itself.
 */
package com.seltadex.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true uses up the search action. Other actions return false, so the view's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.submitSearch();
            return true;
        } else {
            return false;
        }
    }
}
