/*
 * Handles the reply to saving a new address. On status 200 it posts an AddressInfo on the default
 * EventBus, built from the captured form values, the activity's region and default state, and the
 * ids in the reply. It then either posts a Placeholder event or, when isMyAddr is set, sets result
 * code 2, and finishes the activity. Other statuses toast the reply's error.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.NewAddressMode;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class NewAddrSaveCallback extends OkHttpResultCallback {
    /**
     * The form values are captured when the request is built, so edits made while the request is
     * in flight never reach the posted AddressInfo.
     */
    final String phone;
    final NewAddrActivity activity;
    final String receiverName;
    final String detailAddress;
    final String idCardNo;

    NewAddrSaveCallback(NewAddrActivity activity, String receiverName,
                        String phone,
                        String detailAddress,
                        String idCardNo) {
        this.activity = activity;
        this.receiverName = receiverName;
        this.phone = phone;
        this.detailAddress = detailAddress;
        this.idCardNo = idCardNo;
    }

    @Override
    public void onResponse(Object response) {
        handleAddressSaved((NewAddressMode) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleAddressSaved(NewAddressMode result) {
        if (result.getStatus() == 200) {
            // The card id and address id come from the reply. The province, city, area and default
            // state are read from the activity when the reply arrives, not when the request was
            // sent.
            NewAddrActivity.AddressInfo addrInfo = new NewAddrActivity.AddressInfo(receiverName, phone, detailAddress, activity.selectedProvince, activity.selectedCity, activity.selectedArea, idCardNo, result.getData().getUser_card_id(), activity.defaultState, result.getData().getUser_addrid());
            EventBus.getDefault().post(addrInfo);
            if (!activity.isMyAddr) {
                EventBus.getDefault().post(new NewAddrActivity.Placeholder());
            } else {
                activity.setResult(2);
            }
            activity.finish();
        } else {
            ToastUtils.show(activity, result.getError());
        }
    }
}
