/*
 * Click listener that opens a chat for one goods entry by passing the entry and the clicked view
 * to GoodsAdapter.openChat.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.Goods;

final class GoodsItemClickListener implements View.OnClickListener {

    private final GoodsAdapter adapter;
    private final Goods.DataEntity entity;

    private GoodsItemClickListener(GoodsAdapter adapter, Goods.DataEntity dataEntity) {
        this.adapter = adapter;
        this.entity = dataEntity;
    }

    /**
     * Replaces the private constructor; each call makes a new listener for one entry.
     */
    public static View.OnClickListener newInstance(GoodsAdapter adapter, Goods.DataEntity dataEntity) {
        return new GoodsItemClickListener(adapter, dataEntity);
    }

    @Override
    public void onClick(View v) {
        adapter.openChat(entity, v);
    }
}
