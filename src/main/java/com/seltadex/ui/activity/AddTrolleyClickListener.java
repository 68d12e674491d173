package com.seltadex.ui.activity;

import android.view.View;

/**
 * Hides the panel on click, but only while animating is false.
 */
class AddTrolleyClickListener implements View.OnClickListener {
    final AddTrolleyActivity activity;
    AddTrolleyClickListener(AddTrolleyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick (View view) {
        if (!this.activity.animating) {
            this.activity.hidePanel ();
        }
    }
}
