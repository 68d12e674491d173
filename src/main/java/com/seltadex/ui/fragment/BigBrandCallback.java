/*
 * Passes a big-brand response straight to MainFragment.addBigBrandSection with the section type
 * and flags fixed at construction, checking neither status nor data here.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.BigBrand;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class BigBrandCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean fromLoadMore;

    BigBrandCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        showBigBrand((BigBrand) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showBigBrand(BigBrand brand) {
        fragment.addBigBrandSection(brand, sectionType, isRefresh, fromLoadMore);
    }
}
