/*
 * Forwards a debounced click on the bound service control to AplyReturnMoneyActivity.returnService
 * with the view. The ButterKnife base class filters quick repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnMoneyServiceClickListener extends DebouncingOnClickListener {
    final AplyReturnMoneyActivity$$ViewBinder binder;
    final AplyReturnMoneyActivity target;

    ReturnMoneyServiceClickListener(AplyReturnMoneyActivity$$ViewBinder binder, AplyReturnMoneyActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.returnService(view);
    }
}
