/*
 * Click listener for one GoodsRecyclerAdapter row that forwards its holder, its product entry and
 * the clicked view to the adapter's static onItemClick.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.ProduceListEntity;

final class GoodsRecyclerClickListener implements View.OnClickListener {

    private final GoodsRecyclerAdapter.ViewHolder holder;
    private final ProduceListEntity entity;

    private GoodsRecyclerClickListener(GoodsRecyclerAdapter.ViewHolder holder, ProduceListEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    public static View.OnClickListener newInstance(GoodsRecyclerAdapter.ViewHolder holder, ProduceListEntity entity) {
        return new GoodsRecyclerClickListener(holder, entity);
    }

    @Override
    public void onClick(View v) {
        // The handler is static, so no adapter instance is held, and all row state comes from the
        // captured holder and entry.
        GoodsRecyclerAdapter.onItemClick(holder, entity, v);
    }
}
