/*
 * Click handler for one brand list row: opens the brand detail screen with that row's produce bid
 * and small image, both read from the adapter's data list at click time.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.BrandListMode;
import com.seltadex.ui.activity.BrandDetailsActivity;

class BrandListClickListener implements View.OnClickListener {

    final int position;
    final BrandListAdapter adapter;

    BrandListClickListener(BrandListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BrandDetailsActivity.start(this.adapter.context,adapter.dataList.get(position).getProduce_bid(), adapter.dataList.get(position).getSmall_image());
    }
}
