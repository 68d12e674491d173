/*
 * Debounced click handler that opens the country code choice by calling the binding screen's
 * clickGetCountryCode method, which takes no view argument.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingMobileCountryCodeClick extends DebouncingOnClickListener {
    final BindingMobileActivity$$ViewBinder binder;
    final BindingMobileActivity activity;

    BindingMobileCountryCodeClick(BindingMobileActivity$$ViewBinder viewBinder, BindingMobileActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickGetCountryCode();
    }
}
