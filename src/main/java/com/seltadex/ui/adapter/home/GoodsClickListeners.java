/*
 * RxJava Action1 that forwards each click event it receives, with the captured Context, to
 * GoodsItemTypeAdapter.openProductDetail.
 */
package com.seltadex.ui.adapter.home;

import android.content.Context;

import rx.functions.Action1;

/**
 * 精品内容点击: a click on the goods image opens its selection screen through the item.
 */
final class GoodsClickListeners implements Action1<Object> {

    private final GoodsItemTypeAdapter adapter;
    private final Context context;

    private GoodsClickListeners(GoodsItemTypeAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to get an action to subscribe to
     * a click stream.
     */
    static Action1<Object> createListener(GoodsItemTypeAdapter adapter, Context context) {
        return new GoodsClickListeners(adapter, context);
    }

    @Override
    public void call(Object click) {
        adapter.openProductDetail(context, click);
    }
}
