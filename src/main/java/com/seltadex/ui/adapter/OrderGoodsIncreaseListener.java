/*
 * Raises one order line's quantity by one and writes it to the row's text and the entity. It also
 * posts a NumberPair of row index and new count.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.ConfirmOrder;
import com.seltadex.utils.PriceFormatter;

class OrderGoodsIncreaseListener implements View.OnClickListener {
	private final OrderGoodsAdapter adapter;
	private final ConfirmOrder.DataEntity.ProducesEntity entity;
	private final OrderGoodsAdapter.ViewHolder holder;
	private final int position;


	OrderGoodsIncreaseListener(OrderGoodsAdapter adapter,
			ConfirmOrder.DataEntity.ProducesEntity entity,
			OrderGoodsAdapter.ViewHolder holder, int position) {
		this.adapter = adapter;
		this.entity = entity;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The count is read back from the entity on each click, so repeated taps build on it: "2"
		// becomes 3, then 4, with no cap in this listener.
		int num = PriceFormatter.parseInt(entity.getNum()) + 1;
		holder.mTvNum2.setText(String.valueOf(num));
		entity.setNum(String.valueOf(num));
		EventBus.getDefault().post(new OrderGoodsAdapter.NumberPair(position, num));
	}
}
