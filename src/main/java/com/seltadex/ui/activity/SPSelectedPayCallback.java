/*
 * Takes the server's payment-order response and starts the chosen payment on SPSelectedActivity.
 * With status 200, a payType of 2 starts WeChat Pay using wx_data. Any other payType starts Alipay
 * using alipay_data. Before either starts, the amount is stored in the activity's totalAmount,
 * which later steps read. A failed request or a non-200 status shows the service_error text.
 */
package com.seltadex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.Pay;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;

import okhttp3.Call;

class SPSelectedPayCallback extends OkHttpResultCallbackDialog {
    final SPSelectedActivity activity;

    SPSelectedPayCallback(SPSelectedActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onResponse(Object response) {
        handlePay((Pay) response);
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onError(Call call, Exception e) {
        // Unlike the other dialog callbacks here, the base onError is not called; the error is
        // only logged and shown.
        Logger.debug(getClass().getSimpleName() + "exception : " + e.getMessage());
        ToastUtils.show(activity, R.string.service_error);
    }

    @SuppressLint({"MissingSuperCall"})
    public void handlePay(Pay pay) {
        if (pay.getStatus() == 200) {
            if (activity.payType == 2) {
                // The order's create_time is kept on the activity for the WeChat flow.
                activity.timestamp = pay.getData().getCreate_time();
                // The amount is stored in a static field of WXPayEntryActivity, so it is shared
                // across instances.
                WXPayEntryActivity.payMoney = String.valueOf(pay.getData().getPay_money());
                activity.startWxPay(pay.getData().getWx_data());
                // totalAmount is set after startWxPay returns, from the same string stored above.
                activity.totalAmount = WXPayEntryActivity.payMoney;
            } else {
                activity.totalAmount = String.valueOf(pay.getData().getPay_money());
                // totalAmount keeps the undivided pay_money, while Alipay gets the value divided
                // by 100.0. For example, 12345 becomes "123.45".
                activity.runAlipayPay(pay.getData().getAlipay_data(), String.valueOf(pay.getData().getPay_money() / 100.0D));
            }
            return;
        }
        ToastUtils.show(activity, R.string.service_error);
    }
}
