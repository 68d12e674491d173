/*
 * Opens the order details screen for the order captured at construction, passing its order number,
 * its id and its status parsed as an int. A non-numeric status makes Integer.parseInt throw
 * NumberFormatException.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.Order;
import com.seltadex.ui.activity.OrderDetailsActivity;

class ParentOrderDetailsClickListener implements View.OnClickListener {
	private final ParentOrderAdapter adapter;
	private final Order.DataEntity entity;

	ParentOrderDetailsClickListener(ParentOrderAdapter adapter, Order.DataEntity entity) {
		this.adapter = adapter;
		
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		OrderDetailsActivity.start(adapter.context,
				entity.getOrder_sn(),
				entity.getOid(),
				Integer.parseInt(entity.getStatus()));
	}

}
