/*
 * Passes a goods response to MainFragment.addGoodsSectionSplit with the section type and flags
 * fixed at construction. Errors are swallowed.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.Goods;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class GoodsCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean fromLoadMore;

    GoodsCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        showGoods((Goods) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showGoods(Goods goods) {
        // The whole Goods result goes to the fragment, and its status is not checked here.
        fragment.addGoodsSectionSplit(goods, sectionType, isRefresh, fromLoadMore);
    }
}
