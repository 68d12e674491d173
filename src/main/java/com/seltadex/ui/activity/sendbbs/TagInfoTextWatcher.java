/*
 * Ties a tag field's clear button to whether the field holds any text.
 */
package com.seltadex.ui.activity.sendbbs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button only while the field holds text.
 */
class TagInfoTextWatcher implements TextWatcher {
    final TagInfoView view;

    TagInfoTextWatcher(TagInfoView tagInfoView) {
        this.view = tagInfoView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the button's space, so the field doesn't shift as text
        // appears and disappears.
        view.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
