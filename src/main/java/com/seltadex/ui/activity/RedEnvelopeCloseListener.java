/*
 * Sends a click on the bound close view to ARedEnvelopeActivity.clickClose with the clicked view.
 * The ButterKnife debouncing base class drops quick repeat clicks first.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedEnvelopeCloseListener extends DebouncingOnClickListener {
    final ARedEnvelopeActivity$$ViewBinder binder;
    final ARedEnvelopeActivity target;

    RedEnvelopeCloseListener(ARedEnvelopeActivity$$ViewBinder binder, ARedEnvelopeActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.clickClose(view);
    }
}
