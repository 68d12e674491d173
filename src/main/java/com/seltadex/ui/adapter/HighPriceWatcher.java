/*
 * Copies the high-price field's text into the search filter as it changes.
 */
package com.seltadex.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the filter's high price in step with what is typed in its field.
 */
class HighPriceWatcher implements TextWatcher {
    final SearchFilterAdapter adapter;

    HighPriceWatcher(SearchFilterAdapter adapter) {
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
        // The text is stored raw, with no parsing, so an empty field leaves an empty string.
        adapter.highPrice = s.toString();
    }
}
