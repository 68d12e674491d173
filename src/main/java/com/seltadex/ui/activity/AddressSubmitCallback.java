/*
 * Handles the server reply to saving an edited address. On status 200 it shows a success toast,
 * sets result code 2, may post the saved address on EventBus, and then closes the activity. Any
 * other status shows the server's error text. The event reads province, city, district,
 * editingAddress and position from the activity, so these must be set before the request is sent.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.NewAddressMode;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class AddressSubmitCallback extends OkHttpResultCallback
{
	final EditAddrActivity activity;

	AddressSubmitCallback(EditAddrActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response)
	{
		handleEditResult((NewAddressMode)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{
		ToastUtils.show(activity, activity.getResources().getString(R.string.service_error));
	}

	// 处理提交编辑地址业务的结果。
	public void handleEditResult(NewAddressMode result)
	{
		if (result.getStatus() == 200)
		{
			ToastUtils.show(activity, activity.getResources().getString(R.string.editsuccess));
			activity.setResult(2);
			// When isMine is true, no event is posted and only the result code reaches the caller.
			if (!activity.isMine)
			{
				// The card number is masked here, so subscribers receive the masked form, not the
				// raw number.
				String formatCard = PriceFormatter.maskNumber(activity.editingAddress.getCard_no());
				// The card and address ids come from the server response rather than the local
				// edit.
				EventBus.getDefault().post(activity.new AddressParams(
						activity.province, activity.city, activity.district,
						activity.editingAddress.getAddress(),
						activity.editingAddress.getName(),
						activity.editingAddress.getMobile(),
						formatCard,
						result.getData().getUser_card_id(),
						activity.position, result.getData().getUser_addrid()));
			}
			activity.finish();
		} else
		{
			ToastUtils.show(activity, result.getError());
		}
	}
}
