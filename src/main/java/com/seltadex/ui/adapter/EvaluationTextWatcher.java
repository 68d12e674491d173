/*
 * Copies a product's review text into its data item as the user types.
 */
package com.seltadex.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.seltadex.mode.OrderEvaluationDataEntity;

/**
 * Keeps a product's evaluation text in step with what is typed in its field.
 */
class EvaluationTextWatcher implements TextWatcher {
    final OrderEvaluationAdapter adapter;
    final OrderEvaluationDataEntity data;

    EvaluationTextWatcher(OrderEvaluationAdapter adapter, OrderEvaluationDataEntity data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text replaces the stored content on every change, so clearing the field stores
        // an empty string.
        data.setContent(s.toString());
    }
}
