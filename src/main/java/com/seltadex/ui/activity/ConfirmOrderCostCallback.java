/*
 * Receives the order cost for the confirm-order screen through the dialog-aware base callback. On
 * status 200 with data, it passes the cost to the activity and only then starts the coupon lookup,
 * so coupons are requested after a cost exists. A failed request clears the activity's pending
 * quantityEvent.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.ConfirmOrderCostNew;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

class ConfirmOrderCostCallback extends OkHttpResultCallbackDialog
{
    final ConfirmOrderActivityNew confirmOrderActivity;

    ConfirmOrderCostCallback(ConfirmOrderActivityNew owner, Activity activity, boolean showDialog)
    {
        super(activity, showDialog);
        confirmOrderActivity = owner;
    }

    @Override
    public void onResponse(Object response)
    {
        handleCostResult((ConfirmOrderCostNew)response);
    }

    @Override
    public void onError(Call call, Exception e)
    {
        super.onError(call, e);
        // Runs after the base class has handled the error, and drops the quantity change that led
        // to this request.
        confirmOrderActivity.quantityEvent = null;
    }

    public void handleCostResult(ConfirmOrderCostNew orderCost)
    {
        // The base class handles the response before the activity is updated.
        super.onResponse(orderCost);
        if (orderCost.getStatus() == 200)
        {
            ConfirmOrderCostNew.DataEntity dataEntity = orderCost.getData();
            if (dataEntity != null)
            {
                confirmOrderActivity.onOrderCostLoaded(dataEntity);
                confirmOrderActivity.loadAvailableCoupon();
            }
        }
    }
}
