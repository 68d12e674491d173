/*
 * TaskAction bound to one GoodsAdapter row holder and goods entry; when it runs through doIt, it
 * asks the adapter to toggle focus for that row.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.Goods;
import com.seltadex.utils.TaskAction;

final class GoodsActionTask implements TaskAction {

    private final GoodsAdapter adapter;
    private final GoodsAdapter.ViewHolder holder;
    private final Goods.DataEntity entity;

    private GoodsActionTask(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static TaskAction newInstance(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        return new GoodsActionTask(adapter, holder, entity);
    }

    @Override
    public void doIt() {
        // Uses the holder and entry captured at creation, not whatever the row is bound to when
        // the task runs.
        adapter.onFocusToggleRequested(holder, entity);
    }
}
