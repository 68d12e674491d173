/*
 * Forwards an AdapterView item click to AfterSaleAdapter.openDetail with the captured holder and
 * entity. The position passed on is the one the AdapterView reports for the tapped item, not a
 * stored one.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.AfterSale;

class AfterSaleItemClickListener implements AdapterView.OnItemClickListener {

    final AfterSaleAdapter adapter;
    final AfterSaleAdapter.ViewHolder holder;
    final AfterSale.DataEntity entity;

    AfterSaleItemClickListener(AfterSaleAdapter adapter, AfterSaleAdapter.ViewHolder holder, AfterSale.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.openDetail(holder, entity, position);
    }
}
