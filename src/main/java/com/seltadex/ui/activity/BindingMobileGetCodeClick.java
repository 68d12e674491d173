/*
 * Debounced click handler that forwards the get-code button tap to the binding screen's
 * clickGetCode method, passing the view that was tapped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingMobileGetCodeClick extends DebouncingOnClickListener {
    final BindingMobileActivity$$ViewBinder binder;
    final BindingMobileActivity activity;

    BindingMobileGetCodeClick(BindingMobileActivity$$ViewBinder viewBinder, BindingMobileActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickGetCode(view);
    }
}
