/*
 * Only a status 200 reply reaches MainFragment; other statuses and errors are dropped without
 * notice. The reply object is handed over whole, so the fragment reads its data itself.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Passes a snap-up response for the given section type and refresh or load-more flags on to the fragment.
 */
class SnapUpCallback extends OkHttpResultCallback {

    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean isLoadMore;

    SnapUpCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean isLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        handleSnapUp((SnapUp) response);
    }

    @Override
    public void onError(Call call, Exception exception) {

    }

    /**
     * 处理抢购的数据
     */
    public void handleSnapUp(SnapUp data) {

        // Unlike BannerCallback2, the data list is not checked here, so an empty snap-up list
        // still reaches addSnapUpSection.
        if (200 == data.getStatus()) {
            fragment.addSnapUpSection(data, sectionType, isRefresh, isLoadMore);
        }
    }
}
