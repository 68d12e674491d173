/*
 * Keyboard action listener for SearchBaseActivity that sends the trimmed search text to
 * onSearchSubmit.
 */
package com.seltadex.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchSubmitListener implements TextView.OnEditorActionListener {
    final SearchBaseActivity host;

    SearchSubmitListener(SearchBaseActivity searchBaseActivity) {
        host = searchBaseActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Text is trimmed first: "  shoes " is sent as "shoes", and text of only spaces is
            // sent as an empty string, not skipped.
            String keyword = host.searchEditText.getText().toString().trim();

            host.onSearchSubmit(keyword);

            // Returning true uses up the search action. Other actions return false for default
            // handling.
            return true;
        }
        return false;
    }
}
