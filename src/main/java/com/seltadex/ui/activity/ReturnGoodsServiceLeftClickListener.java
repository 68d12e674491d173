/*
 * Forwards a debounced click on the bound left service view to
 * AplyReturnGoodsActivity.retrun_goods_service_left, passing the view. The ButterKnife base class
 * drops quick repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnGoodsServiceLeftClickListener extends DebouncingOnClickListener {
    final AplyReturnGoodsActivity$$ViewBinder binder;
    final AplyReturnGoodsActivity target;

    ReturnGoodsServiceLeftClickListener(AplyReturnGoodsActivity$$ViewBinder binder, AplyReturnGoodsActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.retrun_goods_service_left(view);
    }
}
