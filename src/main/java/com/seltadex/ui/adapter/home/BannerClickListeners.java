/*
 * Click listener for one banner page. It keeps the page's data and view, and on click passes them,
 * with the clicked view, to BannerItemTypeAdapter.BannerPagerAdapter.handleItemClick.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;

import com.seltadex.mode.homemodel.Banner;

/**
 * Banner点击: hands a click on one banner page to BannerPagerAdapter.handleItemClick.
 */
final class BannerClickListeners implements View.OnClickListener {

    private final Banner.DataEntity data;
    private final View view;

    private BannerClickListeners(Banner.DataEntity data, View view) {
        this.data = data;
        this.view = view;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    static View.OnClickListener create(Banner.DataEntity data, View view) {
        return new BannerClickListeners(data, view);
    }

    @Override
    public void onClick(View v) {
        BannerItemTypeAdapter.BannerPagerAdapter.handleItemClick(data, view, v);
    }
}
