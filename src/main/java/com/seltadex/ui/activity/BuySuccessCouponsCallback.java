/*
 * Handles the reply to claiming coupons after a purchase. A status of 200 shows a success message,
 * opens the coupon list and closes this screen. Any other status shows the server error and opens
 * the main screen without finishing this one.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.seltadex.mode.PaySuccessGetCoupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class BuySuccessCouponsCallback extends OkHttpResultCallbackDialog<PaySuccessGetCoupons> {
    final BuySuccessActivity activity;

    BuySuccessCouponsCallback(BuySuccessActivity buySuccessActivity, Activity dialogActivity) {
        super(dialogActivity);
        activity = buySuccessActivity;
    }

    /**
     * The base class handles the response first, before the status decides where the user goes
     * next.
     */
    public void handleCouponResult(PaySuccessGetCoupons coupons) {
        super.onResponse(coupons);
        if (coupons.getStatus() == 200) {
            ToastUtils.show(this.activity, "恭喜您,领券成功");
            Intent intent = new Intent(this.activity, MyCouponsActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        ToastUtils.show(this.activity, coupons.getError());
        // The second argument passed to MainActivity.start is false.
        MainActivity.start(this.activity, false);
    }

    @Override
    public void onError(Call call, Exception exception) {
        super.onError(call, exception);
    }

    @Override
    public void onResponse(PaySuccessGetCoupons coupons) {
        handleCouponResult(coupons);
    }
}
