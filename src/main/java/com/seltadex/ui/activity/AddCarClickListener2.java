package com.seltadex.ui.activity;

import android.view.View;

/**
 * Click that opens the add-to-cart flow on the activity.
 */
class AddCarClickListener2 implements View.OnClickListener {
    final AddCarActivity activity;

    AddCarClickListener2(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAddCar();
    }
}
