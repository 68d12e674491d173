/*
 * Routes PSelectedActivity after the real-name check reply. When the outer status is 200, an inner
 * data status of 0 opens BuySuccessActivity with orderMoney and finishes. Any other inner status
 * opens PSucActivity with the order name, money and order number when order_name is non-empty, and
 * otherwise toasts a service error. A non-200 outer status does nothing beyond the base class.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.seltadex.R;
import com.seltadex.mode.RenZheng;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RealNameCallback extends OkHttpResultCallbackDialog<RenZheng> {
    final PSelectedActivity activity;

    RealNameCallback(PSelectedActivity pSelectedActivity, Activity activity) {
        super(activity);
        this.activity = pSelectedActivity;
    }

    @Override
    public void onResponse(RenZheng renZheng) {
        this.onRealNameResult(renZheng);
    }

    public void onRealNameResult(RenZheng result) {
        super.onResponse(result);
        if (result.getStatus() == 200) {
            if (result.getData().getStatus() == 0) {
                BuySuccessActivity.start(this.activity, this.activity.orderMoney, false);
                this.activity.finish();
            } else {
                String orderName = result.getData().getOrder_name();
                // order_name must be non-null here, because isEmpty is called on it directly.
                if (orderName.isEmpty()) {
                    ToastUtils.show(this.activity, this.activity.getResources().getString(R.string.service_error));
                } else {
                    Intent intent = new Intent(this.activity, PSucActivity.class);
                    intent.putExtra("name", orderName);
                    intent.putExtra("money", this.activity.orderMoney);
                    intent.putExtra("pId", this.activity.orderNumber);
                    intent.putExtra("oId", "");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
