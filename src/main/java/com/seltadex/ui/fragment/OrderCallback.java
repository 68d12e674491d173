package com.seltadex.ui.fragment;

import com.seltadex.mode.Order;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class OrderCallback extends OkHttpResultCallback<Order> {
    final ParentOrderFragment fragment;

    OrderCallback(ParentOrderFragment parentOrderFragment) {
        this.fragment = parentOrderFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A null refresh layout means the views are gone, so error handling is skipped entirely.
        if (this.fragment.mSwipeRefreshLayoutOrder != null) {
            this.fragment.dismissLoading();
            this.fragment.mSwipeRefreshLayoutOrder.refreshComplete();
            this.fragment.showError(e);
        }
    }

    @Override
    public void onResponse(Order response) {
        handleOrderResponse(response);
    }

    public void handleOrderResponse(Order order) {
        // Same guard as onError: order data is shown only while the refresh layout still exists.
        if (this.fragment.mSwipeRefreshLayoutOrder != null) {
            this.fragment.mSwipeRefreshLayoutOrder.refreshComplete();
            this.fragment.dismissLoading();
            this.fragment.showOrders(order);
        }
    }
}
