/*
 * RxJava Action1 that passes each emission to adapter.onLeftClick, together with the captured row
 * holder and order. The value is cast to Void, which has no instances, so only null gets through
 * and any other value throws ClassCastException. Instances come only from create, because the
 * constructor is private.
 */
package com.seltadex.ui.adapter;

import rx.functions.Action1;
import com.seltadex.mode.Order;

final class ParentOrderVoidCallbackOne implements Action1 {
    private final ParentOrderAdapter adapter;
    private final ParentOrderAdapter.ViewHolder holder;
    private final Order.DataEntity entity;

    private ParentOrderVoidCallbackOne(ParentOrderAdapter adapter, ParentOrderAdapter.ViewHolder holder, Order.DataEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    public static Action1 create(ParentOrderAdapter adapter, ParentOrderAdapter.ViewHolder holder, Order.DataEntity entity) {
        return new ParentOrderVoidCallbackOne(adapter, holder, entity);
    }

    private static Action1 createInternal(ParentOrderAdapter adapter, ParentOrderAdapter.ViewHolder holder, Order.DataEntity entity) {
        return new ParentOrderVoidCallbackOne(adapter, holder, entity);
    }

    @Override
    public void call(Object value) {
        adapter.onLeftClick(holder, entity, (Void) value);
    }
}
