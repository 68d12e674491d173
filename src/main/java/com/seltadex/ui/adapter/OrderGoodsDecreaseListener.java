/*
 * Lowers one order line's quantity by one, writing the new count to the row's text and to the
 * entity and posting a NumberPair of row index and count.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.ConfirmOrder;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

class OrderGoodsDecreaseListener implements View.OnClickListener {
	private final OrderGoodsAdapter adapter;
	private final ConfirmOrder.DataEntity.ProducesEntity entity;
	private final OrderGoodsAdapter.ViewHolder holder;
	private final int position;


	OrderGoodsDecreaseListener(OrderGoodsAdapter adapter,
			ConfirmOrder.DataEntity.ProducesEntity entity,
			OrderGoodsAdapter.ViewHolder holder, int position) {
		this.adapter = adapter;
		this.entity = entity;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int num = PriceFormatter.parseInt(entity.getNum());
		// Example: a count of "3" becomes 2. A count of 1 or less changes nothing and shows a
		// toast instead, so the quantity stays at 1 or more.
		if (num > 1) {
			num = num - 1;
			holder.mTvNum2.setText(String.valueOf(num));
			entity.setNum(String.valueOf(num));
			EventBus.getDefault().post(new OrderGoodsAdapter.NumberPair(position, num));
		} else {
			ToastUtils.show(
					adapter.context,
					adapter.context.getString(R.string.no_delete));
		}
	}
}
