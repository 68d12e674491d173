/*
 * Handles a tap on a banner entry. When the entry's URL does not contain "http", the string is
 * passed unchanged to ShopDetailsActivityABTest.start; a URL containing "http" anywhere makes the
 * tap do nothing.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

class BannerUrlClickListener implements View.OnClickListener {

    final BannerAdapter adapter;
    final Banner.DataEntity entity;

    BannerUrlClickListener(BannerAdapter adapter, Banner.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (!entity.getUrl().contains("http")) {
            ShopDetailsActivityABTest.start(adapter.context, entity.getUrl());
        }
    }
}
