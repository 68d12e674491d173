/*
 * Takes the confirm-order item list. When the status is 200 and the list is non-empty, it updates
 * the activity's order list and then requests a new cost, so the cost is computed from the fresh
 * items. Request errors are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.ConfirmOrderNew;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class ConfirmOrderDataCallback extends OkHttpResultCallback
{
	final ConfirmOrderActivityNew confirmOrderActivity;

	ConfirmOrderDataCallback(ConfirmOrderActivityNew activity)
	{
		confirmOrderActivity = activity;
	}

	@Override
	public void onResponse(Object response)
	{
		handleConfirmOrder((ConfirmOrderNew)response);
	}

	public void handleConfirmOrder(ConfirmOrderNew confirmOrder)
	{
		if (200 == confirmOrder.getStatus())
		{
			List<ConfirmOrderNew.DataEntity> data = confirmOrder.getData();
			// A null or empty list leaves the screen as it was and sends no cost request.
			if (data != null && !data.isEmpty())
			{
				confirmOrderActivity.updateOrderList(data);
				confirmOrderActivity.refreshOrderCost();
			}
		}
	}

	@Override
	public void onError(Call call, Exception e)
	{

	}
}
