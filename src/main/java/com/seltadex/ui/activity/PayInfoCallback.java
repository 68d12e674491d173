/*
 * Starts payment once the payment info for PSelectedActivity arrives. With status 200, payType 2
 * takes the WeChat path using wx_data, and any other payType takes the Alipay path through
 * checkPayAsync. Other statuses toast a service error.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.Pay;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;

import okhttp3.Call;

class PayInfoCallback extends OkHttpResultCallbackDialog<Pay> {
    final PSelectedActivity activity;

    PayInfoCallback(PSelectedActivity pSelectedActivity, Activity activity) {
        super(activity);
        this.activity = pSelectedActivity;
    }

    @Override
    public void onResponse(Pay pay) {
        this.onPayInfo(pay);
    }

    public void onPayInfo(Pay pay) {
        super.onResponse(pay);
        if (pay.getStatus() == 200) {
            if (this.activity.payType == 2) {
                this.activity.timeStamp = pay.getData().getCreate_time();
                // payMoney is a static field on WXPayEntryActivity, so that class shares the
                // amount; orderMoney receives the same string afterwards.
                WXPayEntryActivity.payMoney = String.valueOf(pay.getData().getPay_money());
                this.activity.payWithWechat(pay.getData().getWx_data());
                this.activity.orderMoney = WXPayEntryActivity.payMoney;
            } else {
                this.activity.orderMoney = String.valueOf(pay.getData().getPay_money());
                // The amount passed is pay_money divided by 100.0, so 1999 becomes "19.99", while
                // orderMoney keeps the undivided value.
                this.activity.checkPayAsync(pay.getData().getAlipay_data(), String.valueOf(pay.getData().getPay_money() / 100.0));
            }
        } else {
            ToastUtils.show(this.activity, R.string.service_error);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
