/*
 * On status 200, takes the first sub-order from the reply and stores its order_sn in both
 * payOrderId and payOrderSn of PSelectedActivity, then calls initViews.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.SubPaySelectormode;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class SubOrderCallback extends OkHttpResultCallbackDialog<SubPaySelectormode> {
    final PSelectedActivity activity;

    SubOrderCallback(PSelectedActivity pSelectedActivity, Activity activity) {
        super(activity);
        this.activity = pSelectedActivity;
    }

    @Override
    public void onResponse(SubPaySelectormode result) {
        this.onSubOrders(result);
    }

    public void onSubOrders(SubPaySelectormode result) {
        super.onResponse(result);
        if (result.getStatus() == 200) {
            List<SubPaySelectormode.DataEntity.SubOrdersEntity> list = result.getData().getSub_orders();
            // Only the first entry is read, so the list must hold at least one sub-order;
            // initViews runs after both ids are set.
            this.activity.payOrderId = list.get(0).getOrder_sn();
            this.activity.payOrderSn = this.activity.payOrderId;
            this.activity.initViews();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }
}
