/*
 * Routes a tap on an order line to an after-sales screen. A service status of 0 opens a refund
 * request screen, and any other status opens the after-sales progress screen. Both refund screens
 * receive the line id, the computed amount as text, the order status as text and the order id.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.OrderDetails;
import com.seltadex.ui.activity.AfterSalesingActivity;
import com.seltadex.ui.activity.AplyReturnGoodsActivity;
import com.seltadex.ui.activity.AplyReturnMoneyActivity;
import com.seltadex.utils.PriceFormatter;

class OrderDetailsActionListener implements View.OnClickListener {
	private final OrderDetailsAdapter adapter;
	private final OrderDetails.DataEntity.DetailsEntity entity;
	private final String isReturn;

	OrderDetailsActionListener(OrderDetailsAdapter adapter,
			OrderDetails.DataEntity.DetailsEntity entity, String isReturn) {
		this.adapter = adapter;
		this.entity = entity;
		this.isReturn = isReturn;
	}

	/**
	 * Example: price 1500, number 2 and reduce 200 give 1500 * 2 - 200 = 2800, sent as "2800". The
	 * product is computed in long, so it is not limited to int range.
	 */
	@Override
	public void onClick(View v) {

		// price * quantity minus the reduction
		long amount = PriceFormatter.parseLong(entity.getPrice())
				* PriceFormatter.parseInt(entity.getNumber())
				- PriceFormatter.parseLong(entity.getReduce());

		// In the status 0 branch, the goods-return screen opens only at order status 803 with
		// isReturn "0". Every other combination of order status and isReturn opens the money
		// refund screen.
		switch (entity.getService_status()) {
		case 0:
            // Order status 801 always leads to a money-only refund, whatever isReturn is.
            if (adapter.orderStatus==801){
                AplyReturnMoneyActivity.start(
                        adapter.context,
                        entity.getOrders_detail_id(),
                        String.valueOf(amount),
                        String.valueOf(adapter.orderStatus),
                        adapter.orderId);
            }else if(adapter.orderStatus==803) {
                // At 803 only an isReturn of "0" offers a goods return. Any other value, including null,
                // falls back to a money-only refund.
                if ("0".equals(isReturn)) {
                    AplyReturnGoodsActivity.start(
                            adapter.context,
                            entity.getOrders_detail_id(),
                            String.valueOf(amount),
                            String.valueOf(adapter.orderStatus),
                            isReturn,
                            adapter.orderId);
                } else {
                    AplyReturnMoneyActivity.start(
                            adapter.context,
                            entity.getOrders_detail_id(),
                            String.valueOf(amount),
                            String.valueOf(adapter.orderStatus),
                            adapter.orderId);
                }
            }
            else {
                AplyReturnMoneyActivity.start(
						adapter.context,
						entity.getOrders_detail_id(),
						String.valueOf(amount),
						String.valueOf(adapter.orderStatus),
						adapter.orderId);
			}
			break;
		// Any non-zero service status skips both refund screens and passes the line's express
		// type, as text, to the progress screen.
		default:
			AfterSalesingActivity.start(
					adapter.context,
					entity.getOrders_detail_id(),
					adapter.orderId,
					String.valueOf(entity.getExpress_type()));
			break;
		}
	}
}
