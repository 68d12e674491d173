package com.seltadex.ui.adapter;

import com.seltadex.ActionCallback;
import com.seltadex.mode.homemodel.Goods;

/**
 * Bridges an ActionCallback to the adapter's login-then-like step for one row and its goods entry.
 */
final class GoodsActionCallback implements ActionCallback {

    private final GoodsAdapter adapter;
    private final GoodsAdapter.ViewHolder holder;
    private final Goods.DataEntity entity;

    private GoodsActionCallback(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    public static ActionCallback newInstance(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        return new GoodsActionCallback(adapter, holder, entity);
    }

    @Override
    public void call(Object o) {
        // The callback argument is cast to Void, so anything other than null here throws
        // ClassCastException.
        adapter.requireLoginAndLike(holder, entity, (Void) o);
    }
}
