package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Passes a snap-up response for the given page and refresh or load-more flags on to the fragment.
 */
class SnapUpCallback extends OkHttpResultCallback {

    final MainFragment fragment;
    final int page;
    final boolean isRefresh;
    final boolean isLoadMore;

    SnapUpCallback(MainFragment fragment, int page, boolean isRefresh, boolean isLoadMore) {
        this.fragment = fragment;
        this.page = page;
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

        // The data goes to the fragment only on status 200; other statuses and errors are dropped
        // silently.
        if (200 == data.getStatus()) {
            fragment.addSnapUpSection(data, page, isRefresh, isLoadMore);
        }
    }
}
