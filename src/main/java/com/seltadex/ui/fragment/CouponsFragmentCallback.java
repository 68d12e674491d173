/*
 * Fills the DoNotUseCouponsFragment's coupon list one page at a time, sharing the fragment's page
 * counter, list view, adapter, empty view and noMoreData flag. It extends the dialog-showing
 * callback and hands both errors and responses to the superclass.
 */
package com.seltadex.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.seltadex.mode.Coupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class CouponsFragmentCallback extends OkHttpResultCallbackDialog<Coupons> {
    final DoNotUseCouponsFragment fragment;

    CouponsFragmentCallback(DoNotUseCouponsFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Coupons response) {
        showCoupons(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        // A failed page is rolled back so the next request asks for the same page again; page 1
        // stays at 1.
        if (fragment.page > 1) fragment.page--;
        if (fragment.mListView != null)
            fragment.mListView.loadComplete();
    }

    public void showCoupons(Coupons coupons) {
        // Once the list view is gone, this returns before the superclass response handling and
        // before any view change.
        if (fragment.mListView == null)
            return;
        fragment.mListView.loadComplete();
        super.onResponse(coupons);

        if (coupons.getStatus() == 200) {
            List<Coupons.DataEntity> newItems = coupons.getData();
            if (newItems != null && !newItems.isEmpty()) {
                // Page 1 replaces the list and later pages append, so page 3's items go after
                // those of pages 1 and 2.
                if (fragment.page == 1) {
                    fragment.adapter.removeAllItems();
                }
                fragment.adapter.addItems(newItems);

                fragment.mEmptyView.setVisibility(View.GONE);
                fragment.mListView.setVisibility(View.VISIBLE);
            } else {
                // An empty page 1 shows the empty view; an empty later page only sets noMoreData
                // and keeps the list visible.
                if (fragment.page == 1) {
                    fragment.mEmptyView.setVisibility(View.VISIBLE);
                    fragment.mListView.setVisibility(View.GONE);
                } else {
                    fragment.noMoreData = true;
                }
            }
        }
    }
}
