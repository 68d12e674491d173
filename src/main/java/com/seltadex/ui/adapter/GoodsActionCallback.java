/*
 * RxJava Action1 that is bound to one row holder and goods entry through newInstance; each call
 * hands both, together with the emitted value, to the adapter's requireLoginAndLike.
 */
package com.seltadex.ui.adapter;

import rx.functions.Action1;
import com.seltadex.mode.Goods;

/**
 * Bridges an Action1 to the adapter's login-then-like step for one row and its goods entry.
 */
final class GoodsActionCallback implements Action1 {

    private final GoodsAdapter adapter;
    private final GoodsAdapter.ViewHolder holder;
    private final Goods.DataEntity entity;

    private GoodsActionCallback(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    public static Action1 newInstance(GoodsAdapter adapter, GoodsAdapter.ViewHolder holder, Goods.DataEntity entity) {
        return new GoodsActionCallback(adapter, holder, entity);
    }

    @Override
    public void call(Object click) {
        // The emitted value is cast to Void, so it must be null or the cast throws.
        adapter.requireLoginAndLike(holder, entity, (Void) click);
    }
}
