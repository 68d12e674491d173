/*
 * Routes add-to-cart taps on the trolley detail page to the activity's add2Car. The butterknife
 * debouncing base class forwards each accepted click to doClick and drops rapid repeats.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddToCartClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityForTrolley$$ViewBinder binder;
    final ShopDetailsActivityForTrolley activity;

    AddToCartClickListener(
            ShopDetailsActivityForTrolley$$ViewBinder binder, ShopDetailsActivityForTrolley activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.add2Car(view);
    }
}
