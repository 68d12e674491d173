package com.seltadex.ui.activity;

import android.view.View;

/**
 * Click on the root view that closes the sheet through animateOut.
 */
class AddCarClickListener2 implements View.OnClickListener {
    final AddCarActivity activity;

    AddCarClickListener2(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.animateOut();
    }
}
