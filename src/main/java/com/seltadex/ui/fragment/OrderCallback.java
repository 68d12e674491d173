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
        // The loading dialog closes and a failed later page is asked for again even when the views
        // are gone; a null refresh layout means they are, so the views are left alone.
        this.fragment.dismissLoading();
        if (this.fragment.page > 1) this.fragment.page--;
        if (this.fragment.mSwipeRefreshLayoutOrder != null) {
            this.fragment.mSwipeRefreshLayoutOrder.refreshComplete();
            this.fragment.mListViewOrderGoods.setIsLoadMore(false);
            this.fragment.showError(e);
        }
    }

    @Override
    public void onResponse(Order response) {
        handleOrderResponse(response);
    }

    public void handleOrderResponse(Order order) {
        this.fragment.dismissLoading();
        // Same guard as onError: order data is shown only while the refresh layout still exists.
        if (this.fragment.mSwipeRefreshLayoutOrder != null) {
            this.fragment.mSwipeRefreshLayoutOrder.refreshComplete();
            this.fragment.showOrders(order);
        }
    }
}
