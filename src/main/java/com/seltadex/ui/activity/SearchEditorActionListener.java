package com.seltadex.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        // Consumes only the search action, so other IME actions keep their default handling.
        if (actionId == 3) {
            activity.submitSearch();
            return true;
        } else {
            return false;
        }
    }
}
