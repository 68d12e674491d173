/*
 * Handles the server reply to confirming receipt of an order. Success shows a toast from a string
 * resource and posts ParentOrderFragment.RefreshEvent. Any other reply shows a failure toast, and
 * the raw reply is logged in both cases.
 */
package com.seltadex.ui.adapter;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;

import okhttp3.Call;

class ParentOrderReceiptCallback extends OkHttpResultCallback<String> {
	private final ParentOrderAdapter adapter;
	
	ParentOrderReceiptCallback(ParentOrderAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onResponse(String response) {
		handleResult(response);
	}

	/**
	 * Errors log only the exception message, with no toast and no refresh.
	 */
	@Override
	public void onError(Call call, Exception e) {
		Logger.debug(e.getMessage());
	}

	public void handleResult(String json) {
		// Success is the response's parsed status code of 200.
		if (HttpUtil.isSuccess(json)) {
			ToastUtils.show(adapter.context, adapter.context.getString(R.string.sh_success));
			EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
		} else {
			ToastUtils.show(adapter.context, "确认收货失败");
		}
		
		Logger.debug(json);
	}
}
