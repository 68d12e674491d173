/*
 * Opens BigPictureShopDetailsActivity with the pager adapter's context and shared link, so every
 * banner page leads to the same target whichever image was tapped.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.BigPictureShopDetailsActivity;

class BannerPictureClickListener implements View.OnClickListener {

    final BannerPagerAdapter pagerAdapter;

    BannerPictureClickListener(BannerPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        BigPictureShopDetailsActivity.start(pagerAdapter.context, pagerAdapter.link);
    }
}
