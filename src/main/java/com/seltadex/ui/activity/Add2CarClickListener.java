/*
 * Forwards a tap on the bound view to ShopDetailsActivityABTest.add2Car, passing the tapped view
 * through; the Butter Knife debouncing base drops any extra tap that arrives before it re-enables
 * itself.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Add2CarClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest activity;

    Add2CarClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.add2Car(view);
    }
}
