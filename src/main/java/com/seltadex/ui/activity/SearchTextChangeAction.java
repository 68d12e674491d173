/*
 * Rx subscriber for debounced text-change events on the search field. It trims the current text
 * and sends it to the host's onSearchTextChanged.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class SearchTextChangeAction implements Action1 {
    final SearchBaseActivity host;

    SearchTextChangeAction(SearchBaseActivity searchBaseActivity) {
        host = searchBaseActivity;
    }

    @Override
    public void call(Object value) {
        onTextChanged((TextViewTextChangeEvent) value);
    }

    public void onTextChanged(TextViewTextChangeEvent textChangeEvent) {
        // The text is trimmed, so " ab " and "ab" reach the host the same. Clearing the field
        // sends an empty string.
        String text = textChangeEvent.text().toString().trim();
        host.onSearchTextChanged(text);
    }
}
