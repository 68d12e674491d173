/*
 * Handles the verification check that follows a payment on SPSelectedActivity. It routes to one of
 * three outcomes: the buy-success screen, the PSucActivity screen for a named order, or a
 * service_error toast. A response status other than 200 ends handling after the base callback and
 * shows nothing. Both screen changes finish the selected activity, so the user cannot go back to
 * it.
 */
package com.seltadex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.seltadex.R;
import com.seltadex.mode.RenZheng;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class RenZhengCheckCallback extends OkHttpResultCallbackDialog {
    final SPSelectedActivity activity;

    RenZhengCheckCallback(SPSelectedActivity selectedActivity, Activity activity) {
        super(activity);
        this.activity = selectedActivity;
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onResponse(Object response) {
        handleRenZheng((RenZheng) response);
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @SuppressLint({"MissingSuperCall"})
    public void handleRenZheng(RenZheng renZheng) {
        // Base handling runs before any status is checked.
        super.onResponse(renZheng);
        if (renZheng.getStatus() != 200) {
            return;
        }
        // The inner data status decides the route: 0 opens BuySuccessActivity with the current
        // totalAmount and true. Any other value looks at the order name.
        if (renZheng.getData().getStatus() == 0) {
            BuySuccessActivity.start(this.activity, this.activity.totalAmount, true);
            this.activity.finish();
        } else {
            String orderName = renZheng.getData().getOrder_name();
            // An empty order name leaves the user on this screen with an error toast.
            if (orderName.isEmpty()) {
                ToastUtils.show(activity, activity.getResources().getString(R.string.service_error));
            } else {
                // The extras carry the order name, the totalAmount, the activity's orderNumber as
                // pId, and an empty oId.
                Intent intent = new Intent(activity, PSucActivity.class);
                intent.putExtra("name", orderName);
                intent.putExtra("money", activity.totalAmount);
                intent.putExtra("pId", activity.orderNumber);
                intent.putExtra("oId", "");
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
