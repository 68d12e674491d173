/*
 * Forwards a click on an order details item to OrderDetailsAdapter.openGoodsDetails with the
 * position fixed at creation and the clicked view. The static create factory is the only way to
 * build one.
 */
package com.seltadex.ui.adapter;

import android.view.View;

final class OrderDetailsClickListener implements View.OnClickListener {
    private final OrderDetailsAdapter adapter;
    private final int position;

    private OrderDetailsClickListener(OrderDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(OrderDetailsAdapter adapter, int position) {
        return new OrderDetailsClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openGoodsDetails(position, v);
    }
}
