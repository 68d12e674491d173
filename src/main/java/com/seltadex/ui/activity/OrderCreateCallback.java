/*
 * Handles the create-order reply for the confirm-order screen. On status 200 it reloads the
 * confirm data when the static fromCar flag is set. It then stores the parent order id in
 * WXPayEntryActivity.parentOrderId, opens one of two selection screens chosen by is_split, and
 * finishes. Otherwise it toasts the server's error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CreateOrder;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;

import okhttp3.Call;

/**
 * 创建订单结果回调处理程序。
 */
class OrderCreateCallback extends OkHttpResultCallbackDialog
{
	final ConfirmOrderActivityNew orderActivity;

	OrderCreateCallback(ConfirmOrderActivityNew confirmActivity, Activity activity)
	{
		super(activity);
		orderActivity = confirmActivity;
	}

	@Override
	public void onResponse(Object response)
	{
		handleOrderResult((CreateOrder)response);
	}

	// 处理创建订单的结果信息。
	public void handleOrderResult(CreateOrder co)
	{
		super.onResponse(co);
		if (co.getStatus() == 200)
		{
			if (ConfirmOrderActivityNew.fromCar){
				orderActivity.loadConfirmOrder();
			}
			if ("0".equals(co.getData().getIs_split())){
				// The assignment inside the call stores the parent order id statically before the
				// launch. Is_split "0" opens PSelectedActivity and "1" opens SPSelectedActivity;
				// any other value launches nothing and leaves this screen open.
				PSelectedActivity.launch(orderActivity,WXPayEntryActivity.parentOrderId=co.getData().getParentoid(), false);
				orderActivity.finish();
			}else if("1".equals(co.getData().getIs_split())){
				SPSelectedActivity.start(orderActivity,WXPayEntryActivity.parentOrderId = co.getData().getParentoid(),false);
				orderActivity.finish();
			}

		} else
		{
			// Toasts use App.appContext rather than this activity's context.
			ToastUtils.show(App.appContext, co.getError());
		}
	}

	@Override
	public void onError(Call call, Exception e)
	{
		super.onError(call, e);
		// The service-error toast is shown after the base class has handled the error.
		ToastUtils.show(App.appContext, orderActivity.getString(R.string.service_error));
	}
}
