/*
 * Routes a click on the bound return button to AfterSalesingActivity.returnGoods, passing the
 * clicked view. The ButterKnife debouncing base class drops quick repeat clicks before doClick
 * runs.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AfterSalesingReturnClickListener extends DebouncingOnClickListener {
    final AfterSalesingActivity$$ViewBinder binder;
    final AfterSalesingActivity target;

    AfterSalesingReturnClickListener(AfterSalesingActivity$$ViewBinder binder, AfterSalesingActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.returnGoods(view);
    }
}
