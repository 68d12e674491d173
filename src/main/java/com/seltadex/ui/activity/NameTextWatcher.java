/*
 * Watches the name field of MyInfoActivity and switches the title bar's right view between the
 * menu icon and the done text by comparing the edited text with the activity's name field.
 */
package com.seltadex.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.seltadex.R;

/**
 * Shows the done label on the right of the title bar while the typed name differs from the saved
 * one, so that clickRight saves it; an unchanged name brings the menu icon back.
 */
class NameTextWatcher implements TextWatcher {
    final MyInfoActivity activity;

    NameTextWatcher(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed before the compare, so adding only spaces to the saved name still
        // counts as unchanged.
        if (s.toString().trim().equals(activity.name)) {
            activity.showRightMenuIcon();
        } else {
            // The background is cleared first, so the icon background does not stay under the
            // text.
            activity.rightTextView.setBackgroundResource(0);
            activity.rightTextView.setText(R.string.done);
        }
    }
}
