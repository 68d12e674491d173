package com.seltadex.ui.fragment;

import com.seltadex.mode.Goods;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Hands the goods result to the fragment, which splits it into sections.
 */
class GoodsCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int position;
    final boolean firstLoad;
    final boolean clearOld;

    GoodsCallback(MainFragment fragment, int position, boolean firstLoad, boolean clearOld) {
        this.fragment = fragment;
        this.position = position;
        this.firstLoad = firstLoad;
        this.clearOld = clearOld;
    }

    @Override
    public void onResponse(Object response) {
        showGoods((Goods) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showGoods(Goods goods) {
        fragment.addGoodsSectionSplit(goods, position, firstLoad, clearOld);
    }
}
