/*
 * Shows the default recipient on the confirm-order screen and then continues by calling
 * fetchProduceInfo. Status 200 stores the data in defaultAddress. When name, mobile and address
 * are all non-empty, it fills the recipient views and either the masked card number or the
 * verification prompts. An empty field or a non-200 status shows the no-address text instead. A
 * failed request skips the views and goes straight to fetchProduceInfo.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.seltadex.mode.DefaultAddress;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;

import okhttp3.Call;

class DefaultAddressCallback extends OkHttpResultCallbackDialog
{
	final ConfirmOrderActivityNew confirmOrderActivity;

	DefaultAddressCallback(ConfirmOrderActivityNew owner, Activity activity)
	{
		super(activity);
		confirmOrderActivity = owner;
	}

	@Override
	public void onResponse(Object response)
	{
		handleDefaultAddress((DefaultAddress)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{
		super.onError(call, e);
		// Product info is still loaded after a failed address request, so the screen fills without
		// an address.
		confirmOrderActivity.fetchProduceInfo();
	}

	// 处理查询收件人信息的结果。
	public void handleDefaultAddress(DefaultAddress address)
	{
		super.onResponse(address);
		if (address.getStatus() == 200)
		{
			// Stored before the fields are checked, so defaultAddress is set even when the check
			// below fails.
			confirmOrderActivity.defaultAddress = address.getData();
			// Only the exact empty string counts as missing; a null field passes, since
			// "".equals(null) is false.
			if ("".equals(address.getData().getName()) || "".equals(address.getData().getMobile()) ||
					"".equals(address.getData().getAddress()))
			{
				confirmOrderActivity.addressNullText.setVisibility(View.VISIBLE);
				confirmOrderActivity.addressContainer.setVisibility(View.GONE);
				// Returning here also skips the fetchProduceInfo call at the end, so product info
				// is not requested on this path.
				return;
			}
			DefaultAddress.DataEntity entity = address.getData();
			confirmOrderActivity.addressNullText.setVisibility(View.GONE);
			confirmOrderActivity.addressContainer.setVisibility(View.VISIBLE);
			confirmOrderActivity.recipientPhoneText.setText(address.getData().getMobile());
			// The parts are joined with no separator, and a null part would appear as the text
			// "null".
			confirmOrderActivity.addressDetailsText.setText(
					entity.getProvince() + entity.getCity() + entity.getDistrict() + entity.getAddress());
			confirmOrderActivity.recipientNameText.setText(address.getData().getName());
			// With no card number, the ID row is hidden and the verification prompts are shown.
			// Otherwise the ID row shows the masked number.
			if (TextUtils.isEmpty(entity.getCard_no()))
			{
				confirmOrderActivity.identifyText.setVisibility(View.GONE);
				confirmOrderActivity.identifyValueText.setVisibility(View.GONE);
				confirmOrderActivity.renzhengText.setVisibility(View.VISIBLE);
				confirmOrderActivity.quRenzhengText.setVisibility(View.VISIBLE);
			} else
			{
				confirmOrderActivity.identifyText.setVisibility(View.VISIBLE);
				confirmOrderActivity.identifyValueText.setVisibility(View.VISIBLE);
				confirmOrderActivity.renzhengText.setVisibility(View.GONE);
				confirmOrderActivity.quRenzhengText.setVisibility(View.GONE);
				confirmOrderActivity.identifyValueText.setText(
						PriceFormatter.maskNumber(entity.getCard_no()));
			}
		} else
		{
			confirmOrderActivity.addressNullText.setVisibility(View.VISIBLE);
			confirmOrderActivity.addressContainer.setVisibility(View.GONE);
		}
		// Reached after a filled address or a non-200 status, but not after the empty-field
		// return.
		confirmOrderActivity.fetchProduceInfo();
	}
}
