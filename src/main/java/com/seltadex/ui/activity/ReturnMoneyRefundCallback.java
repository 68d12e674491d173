/*
 * Handles the parsed refund-application reply. Status 200 opens AfterSalesingActivity for this
 * order and finishes the form, so Back does not return to it. Any other status toasts the server
 * error, or a fixed fallback when that is empty.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.RefundMode;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class ReturnMoneyRefundCallback extends OkHttpResultCallbackDialog {
    final AplyReturnMoneyActivity activity;

    ReturnMoneyRefundCallback(AplyReturnMoneyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleRefund((RefundMode) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        // A transport failure shows a service-error toast after the base class's own error
        // handling.
        ToastUtils.show(this.activity, this.activity.getString(R.string.service_error));
    }

    public void handleRefund(RefundMode mode) {
        // The base class handles the reply before the status is checked.
        super.onResponse(mode);
        if(mode.getStatus() == 200) {
            AfterSalesingActivity.start(this.activity, this.activity.ordersDetailId, this.activity.orderNumber, "0");
            this.activity.finish();
        }
        else {
            String error = mode.getError();
            ToastUtils.show(this.activity, TextUtils.isEmpty(error) ? "申请失败" : error);
        }
    }
}
