/*
 * Debounced click listener for TrolleyFragment2 that passes each accepted click to goLook. Clicks
 * dropped by ButterKnife's debouncer never reach the fragment.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoLookClickListener extends DebouncingOnClickListener {
    final TrolleyFragment2 fragment;
    final TrolleyFragment2$$ViewBinder binder;

    GoLookClickListener(TrolleyFragment2$$ViewBinder trolleyFragment2$$ViewBinder, TrolleyFragment2 trolleyFragment2) {
        this.binder = trolleyFragment2$$ViewBinder;
        this.fragment = trolleyFragment2;
    }

    /**
     * Called by DebouncingOnClickListener only for clicks that pass its debounce.
     */
    @Override
    public void doClick(View view) {
        this.fragment.goLook(view);
    }
}
