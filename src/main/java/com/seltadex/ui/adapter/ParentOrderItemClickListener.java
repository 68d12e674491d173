/*
 * Opens the order details screen for the captured order, whichever item in the list is tapped. The
 * position, view and id arguments are ignored, and a non-numeric status makes Integer.parseInt
 * throw.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.Order;
import com.seltadex.ui.activity.OrderDetailsActivity;

class ParentOrderItemClickListener implements AdapterView.OnItemClickListener {
	private final ParentOrderAdapter adapter;
	private final Order.DataEntity entity;

	ParentOrderItemClickListener(ParentOrderAdapter adapter, Order.DataEntity entity) {
		this.adapter = adapter;
		
		this.entity = entity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		OrderDetailsActivity.start(adapter.context,
				entity.getOrder_sn(),
				entity.getOid(),
				Integer.parseInt(entity.getStatus()));
	}

}
