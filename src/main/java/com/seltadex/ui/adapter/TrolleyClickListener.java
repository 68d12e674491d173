/*
 * Binds one cart entry to a click handler that hands that entry and the clicked view to
 * TrolleyAdapter.openShopDetails. The private constructor leaves create as the only way to build
 * one, and it returns a plain OnClickListener.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.CartList;

final class TrolleyClickListener implements View.OnClickListener {
    private final TrolleyAdapter adapter;
    private final CartList.DataEntity.ProduceListEntity entity;

    private TrolleyClickListener(TrolleyAdapter adapter, CartList.DataEntity.ProduceListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    public static View.OnClickListener create(TrolleyAdapter adapter, CartList.DataEntity.ProduceListEntity entity) {
        return new TrolleyClickListener(adapter, entity);
    }@Override
    public void onClick(View v) {
        adapter.openShopDetails(entity, v);
    }
}
