package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.BigBrand;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Hands the brand result to the fragment with no status check here.
 */
class BigBrandCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int position;
    final boolean firstLoad;
    final boolean clearOld;

    BigBrandCallback(MainFragment fragment, int position, boolean firstLoad, boolean clearOld) {
        this.fragment = fragment;
        this.position = position;
        this.firstLoad = firstLoad;
        this.clearOld = clearOld;
    }

    @Override
    public void onResponse(Object response) {
        showBigBrand((BigBrand) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showBigBrand(BigBrand brand) {
        fragment.addBigBrandSection(brand, position, firstLoad, clearOld);
    }
}
