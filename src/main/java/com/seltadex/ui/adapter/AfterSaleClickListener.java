/*
 * Forwards a click on an after-sale row to AfterSaleAdapter.openDetail with the holder, entity and
 * position captured when the listener was built, so the clicked view itself is not used.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.AfterSale;

class AfterSaleClickListener implements View.OnClickListener {

    final AfterSaleAdapter adapter;
    final AfterSaleAdapter.ViewHolder holder;
    final AfterSale.DataEntity entity;
    final int position;

    AfterSaleClickListener(AfterSaleAdapter adapter, AfterSaleAdapter.ViewHolder holder, AfterSale.DataEntity entity, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.openDetail(holder, entity, position);
    }
}
