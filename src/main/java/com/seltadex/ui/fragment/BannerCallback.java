/*
 * Turns a banner response into a home section on the MainFragment, using the section type and the
 * refresh and load-more flags fixed at construction. Errors are dropped, so a failed request adds
 * nothing and reports nothing.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Banner;
import com.seltadex.mode.homemodel.modeladapter.OperateModelAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Adds a banner section of the given section type, only for status 200 with non-empty data.
 */
class BannerCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean fromLoadMore;

    BannerCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects the response parsed as a Banner; any other type throws
        // ClassCastException.
        showBanners((Banner) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showBanners(Banner banner) {
        if (banner.getStatus() == 200) {
            List<Banner.DataEntity> data = banner.getData();
            if (data != null && data.size() > 0) {
                // Each accepted response gets a new adapter over its data, and the flags go to
                // addSection unchanged.
                OperateModelAdapter adapter = new OperateModelAdapter(data, fragment.getActivity());
                fragment.addSection(adapter, sectionType, isRefresh, fromLoadMore);
            }
        }
    }
}
