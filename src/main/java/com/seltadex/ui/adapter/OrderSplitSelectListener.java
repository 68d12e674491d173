package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.SubPaySelectormode;

/**
 * Single-choice selection among sub-orders.
 */
class OrderSplitSelectListener implements View.OnClickListener {
	private final OrderSplitAdapter adapter;
	private final int position;

	OrderSplitSelectListener(OrderSplitAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Every item is cleared before one is set, so at most one stays selected.
		for (SubPaySelectormode.DataEntity.SubOrdersEntity entity : adapter.subOrders) {
			entity.setIsSelected(false);
		}
		adapter.subOrders.get(position).setIsSelected(true);
		adapter.notifyDataSetChanged();
		EventBus.getDefault().post(new OrderSplitAdapter.SplitText(adapter.subOrders.get(position).getOrder_sn()));
		// The index is stored after the event is posted, so receivers that read adapter.selectedPosition
		// during the post see the old value.
		adapter.selectedPosition = position;

	}
}
