/*
 * Copies the low-price field's text into the search filter as it changes.
 */
package com.seltadex.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the filter's low price in step with what is typed in its field.
 */
class LowPriceWatcher implements TextWatcher {
    final SearchFilterAdapter adapter;

    LowPriceWatcher(SearchFilterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw text is kept, with no number check, and is an empty string when the field is
        // cleared.
        adapter.lowPrice = s.toString();
    }
}
