package com.seltadex.ui.adapter;

import com.seltadex.Logger;
import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Response handler for sale requests; it only logs on success.
 */
class SaleCallback extends StringCallback {
	private final SaleAdapter adapter;

	SaleCallback(SaleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResponse(String response) {
		handleResult(response);
	}

	@Override
	public void onError(Call call, Exception e) {

	}

	public void handleResult(String json) {
		// Only a response whose parsed status is 200 counts as success. Errors are ignored without any
		// message.
		if (HttpUtil.isSuccess(json)) {
			Logger.debug("成功");
		}
	}
}
