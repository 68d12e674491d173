/*
 * Debounced click listener that forwards each accepted click's view to the activity's renZheng
 * method. DebouncingOnClickListener drops a click that follows another too closely.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PSucRenZhengClickListener extends DebouncingOnClickListener {
    final PSucActivity$$ViewBinder binder;
    final PSucActivity activity;

    PSucRenZhengClickListener(PSucActivity$$ViewBinder pSucActivity$$ViewBinder, PSucActivity pSucActivity) {
        this.binder = pSucActivity$$ViewBinder;
        this.activity = pSucActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.renZheng(view);
    }
}
