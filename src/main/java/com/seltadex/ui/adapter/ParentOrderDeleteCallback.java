/*
 * Handles the server reply to deleting an order. A successful reply shows a success toast and
 * posts ParentOrderFragment.RefreshEvent for its subscribers. Any other reply shows a failure
 * toast.
 */
package com.seltadex.ui.adapter;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ParentOrderDeleteCallback extends StringCallback {
	private final ParentOrderAdapter adapter;
	
	ParentOrderDeleteCallback(ParentOrderAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onResponse(String response) {
		handleResult(response);
	}

	/**
	 * Transport errors only log an empty message. The user sees no toast, and no refresh is
	 * posted.
	 */
	@Override
	public void onError(Call call, Exception e) {
		Logger.debug("");
	}

	public void handleResult(String json) {
		// Success is the response's parsed status code of 200, not "200" anywhere in its text.
		if (HttpUtil.isSuccess(json)) {
			ToastUtils.show(adapter.context, "删除订单成功");
			EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
		} else {
			ToastUtils.show(adapter.context, "删除订单失败");
		}
	}
}
