/*
 * Debounced click handler that forwards a tap to the binding screen's clickPicVeify method, which
 * takes no argument and receives no view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingMobilePicVerifyClick extends DebouncingOnClickListener {
    final BindingMobileActivity$$ViewBinder binder;
    final BindingMobileActivity activity;

    BindingMobilePicVerifyClick(BindingMobileActivity$$ViewBinder viewBinder, BindingMobileActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickPicVeify();
    }
}
