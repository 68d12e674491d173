/*
 * Handles the create-order reply for ConfirmOrderActivity and moves on to payment selection. On
 * status 200 the parent order id is stored in WXPayEntryActivity.parentOrderId. Then, depending on
 * is_split, PSelectedActivity or SPSelectedActivity opens and the activity finishes. Otherwise a
 * toast shows the server's error text, or a service error if the request failed.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.CreateOrder;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;

import okhttp3.Call;

class ConfirmOrderSubmitCallback extends OkHttpResultCallbackDialog {
    final ConfirmOrderActivity activity;

    ConfirmOrderSubmitCallback(ConfirmOrderActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCreateOrder((CreateOrder) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getString(R.string.service_error));
    }

    public void handleCreateOrder(CreateOrder response) {
        super.onResponse(response);
        if (response.getStatus() == 200) {
            // loadPayInfo runs only for orders started from the cart, and it runs before the split
            // check.
            if (activity.fromCar) {
                activity.loadPayInfo();
            }
            // An is_split value other than "0" or "1" opens nothing and leaves the activity open.
            if ("0".equals(response.getData().getIs_split())) {
                WXPayEntryActivity.parentOrderId = response.getData().getParentoid();
                PSelectedActivity.launch(activity, WXPayEntryActivity.parentOrderId, false);
                activity.finish();
            } else if ("1".equals(response.getData().getIs_split())) {
                WXPayEntryActivity.parentOrderId = response.getData().getParentoid();
                SPSelectedActivity.start(activity, WXPayEntryActivity.parentOrderId, false);
                activity.finish();
            }
        } else {
            ToastUtils.show(activity, response.getError());
        }

    }

}
