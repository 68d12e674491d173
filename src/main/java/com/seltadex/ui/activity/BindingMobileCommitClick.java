/*
 * Debounced click handler that forwards the commit button tap to the binding screen's clickCommit
 * method, passing the view that was tapped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingMobileCommitClick extends DebouncingOnClickListener {
    final BindingMobileActivity$$ViewBinder binder;
    final BindingMobileActivity activity;

    BindingMobileCommitClick(BindingMobileActivity$$ViewBinder viewBinder, BindingMobileActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickCommit(view);
    }
}
