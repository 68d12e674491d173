/*
 * Handles the coupon response after a payment. The base dialog callback handles the response
 * first; a coupon toast is shown only when the server status is 200.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.PaySuccessGetCoupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class PaySuccessCouponCallback extends OkHttpResultCallbackDialog {
    final SPSelectedActivity activity;

    PaySuccessCouponCallback(SPSelectedActivity act, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = act;
    }

    @Override
    public void onResponse(Object response) {
        handleCoupons((PaySuccessGetCoupons) response);
    }

    public void handleCoupons(PaySuccessGetCoupons coupons) {
        // Base handling runs before the status check, for every status.
        super.onResponse(coupons);
        // Any status other than 200 shows nothing more to the user.
        if (coupons.getStatus() == 200) {
            ToastUtils.show(activity, "您的订单已满足条件,喵喵送您300元优惠券");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // Errors get only the base class handling; no extra message is shown.
        super.onError(call, e);
    }
}
