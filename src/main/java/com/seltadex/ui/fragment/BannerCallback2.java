/*
 * Turns a banner reply into a section of MainFragment: for status 200 with a non-empty list it
 * wraps the banners in a BannerModelAdapter and hands it to addSection along with the section type
 * and refresh and load-more flags fixed at construction. Empty, null or non-200 replies add
 * nothing, and errors are only logged.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Banner;
import com.seltadex.mode.homemodel.modeladapter.BannerModelAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class BannerCallback2 extends OkHttpResultCallback {

    final MainFragment fragment;
    final int sectionType;
    final boolean isLoadMore;
    final boolean isRefresh;

    BannerCallback2(MainFragment fragment, int sectionType, boolean isRefresh, boolean isLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        handleBanner((Banner) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        Logger.debug("requestBanner error ");
    }

    /**
     * 处理banner数据
     */
    public void handleBanner(Banner banner) {
        if (banner.getStatus() == 200) {
            List<Banner.DataEntity> banners = banner.getData();
            if (banners != null && !banners.isEmpty()) {
                BannerModelAdapter adapter = new BannerModelAdapter(banners, fragment.getActivity());
                // The flags pass through unchanged; how a refresh or load-more differs is decided
                // by addSection.
                fragment.addSection(adapter, sectionType, isRefresh, isLoadMore);
            }
        }
    }

}
