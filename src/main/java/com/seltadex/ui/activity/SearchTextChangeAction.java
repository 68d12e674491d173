package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;
import com.seltadex.TextChangeEvent;

/**
 * Passes debounced text changes to the activity, trimmed.
 */
class SearchTextChangeAction implements ActionCallback {
    final SearchBaseActivity host;

    SearchTextChangeAction(SearchBaseActivity searchBaseActivity) {
        host = searchBaseActivity;
    }

    @Override
    public void call(Object value) {
        onTextChanged((TextChangeEvent) value);
    }

    public void onTextChanged(TextChangeEvent textChangeEvent) {
        SearchBaseActivity searchBaseActivity = host;
        String str = textChangeEvent.text().toString().trim();
        searchBaseActivity.onSearchTextChanged(str);
    }
}
