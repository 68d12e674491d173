/*
 * Receives the address lookup for the edit-address screen. On response status 200 it fills the
 * form with the returned data, and a failed request shows the service-error toast.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.UserAddress;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class AddressRegionCallback extends OkHttpResultCallback
{
	final EditAddrActivity activity;

	AddressRegionCallback(EditAddrActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response)
	{
		handleAddress((UserAddress)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{
		ToastUtils.show(activity, activity.getResources().getString(R.string.service_error));
	}

	// 处理地址。
	public void handleAddress(UserAddress address)
	{
		// Other statuses are ignored, so the form keeps whatever it held before.
		if (address.getStatus() == 200)
		{
			activity.fillForm(address.getData());
		}
	}
}
