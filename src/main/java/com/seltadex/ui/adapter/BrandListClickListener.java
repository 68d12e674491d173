package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.BrandListMode;
import com.seltadex.ui.activity.BrandDetailsActivity;

/**
 * Opens the brand details screen for the brand row at the captured position, passing its brand id
 * and small image.
 */
class BrandListClickListener implements View.OnClickListener {

    final int position;
    final BrandListAdapter adapter;

    BrandListClickListener(BrandListAdapter instance, int i) {
        adapter = instance;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // Items are read at click time, so the list must still hold that position.
        BrandDetailsActivity.start(this.adapter.context,((BrandListMode.DataEntity) adapter.items.get(position)).getProduce_bid(),((BrandListMode.DataEntity) adapter.
                items.get(position)).getSmall_image());
    }
}
