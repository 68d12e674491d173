/*
 * Loads the split sub-orders for SPSelectedActivity into its rclOrderSplit list. It also sets the
 * unpaid count that SPSelectedPayResultHandler counts down. Failed requests and non-200 statuses
 * change nothing, as onError is empty.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.seltadex.mode.SubPaySelectormode;
import com.seltadex.ui.adapter.OrderSplitAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class SubOrdersCallback extends OkHttpResultCallback {
    final SPSelectedActivity activity;

    SubOrdersCallback(SPSelectedActivity selectedActivity) {
        activity = selectedActivity;
    }

    @Override
    public void onResponse(Object response) {
        handleSubOrders((SubPaySelectormode) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleSubOrders(SubPaySelectormode subPaySelectormode) {
        Logger.debug("response --- " + subPaySelectormode.toString());
        Logger.debug("response  kkkkkkkk    --- " + subPaySelectormode.getData());
        // getData and getSub_orders must not be null here; size is read straight away.
        if (subPaySelectormode.getStatus() == 200) {
            List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders = subPaySelectormode.getData().getSub_orders();
            // Each reload resets the counter to the current number of sub-orders.
            activity.unpaidCount = subOrders.size();
            // A new vertical layout manager is set on every successful response, including
            // reloads.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            activity.rclOrderSplit.setLayoutManager(layoutManager);
            // The adapter is made once, on the first response. Later responses swap its data
            // through setData, so scroll and adapter state are kept.
            if (activity.orderSplitAdapter == null) {
                activity.orderSplitAdapter = new OrderSplitAdapter(subOrders, activity);
                activity.rclOrderSplit.setAdapter(activity.orderSplitAdapter);
            } else {
                activity.orderSplitAdapter.setData(subOrders);
            }
        }
    }
}
