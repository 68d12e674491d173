/*
 * Fills SelectorCouponsActivity's coupon list from a paged reply, using a dialog-showing base
 * callback built on a separate activity. Every reply and every error first ends the list's loading
 * state. On a 200 with data, page 1 clears the old rows before the filtered coupons are appended
 * and the list is made visible.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.mode.Coupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

class CouponsCallback2 extends OkHttpResultCallbackDialog {
    final SelectorCouponsActivity activity;

    CouponsCallback2(SelectorCouponsActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCoupons((Coupons) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.mListView.loadComplete();
    }

    public void handleCoupons(Coupons coupons) {
        activity.mListView.loadComplete();
        if (coupons.getStatus() == 200) {
            List<Coupons.DataEntity> data = coupons.getData();
            if (data != null && !data.isEmpty()) {
                if (activity.page == 1) {
                    activity.adapter.clearItems();
                }
                Iterator<Coupons.DataEntity> iterator = data.iterator();
                while (iterator.hasNext()) {
                    final Coupons.DataEntity next = iterator.next();
                    if (next.getUser_coupon_id().equals(activity.id))
                        next.setIsSelected(true); //表示当前订单已使用此优惠券
                    if (next.getCoupon_status() != 1) {
                        // Removing through the iterator lets the list be pruned while it is
                        // walked. The selected flag is set before this status check, so a matching
                        // coupon whose status is not 1 is still dropped.
                        iterator.remove();
                    }

                }
                activity.adapter.addItems(data);
                activity.mListView.setVisibility(View.VISIBLE);
            } else {
                // An empty later page sets noMoreData so no further pages are requested.
                if (activity.page != 1)
                    activity.noMoreData = true;//已无更多数据
            }
        }
    }
}
