/*
 * Starts the add-car activity's exit animation whenever its view is clicked, and keeps the
 * activity as its only state.
 */
package com.seltadex.ui.activity;

import android.view.View;

/**
 * Plain, undebounced click forwarder to animateOut.
 */
class AddCarClickListener implements View.OnClickListener {
    final AddCarActivity activity;

    AddCarClickListener(AddCarActivity addCarActivity) {
        activity = addCarActivity;
    }

    @Override
    public void onClick(View view) {
        activity.animateOut();
    }
}
