/*
 * Click handler for one brand-detail row: opens the shop detail screen for the product at the
 * captured position, passing its produce id converted to a string.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.ShopDetailsActivityABTest;

class BrandDetailsClickListener implements View.OnClickListener {

    final int position;
    final BrandDetailsAdapter adapter;

    BrandDetailsClickListener(BrandDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at click time, so the adapter's list must still hold an entry at
        // this position.
        ShopDetailsActivityABTest.launch(this.adapter.context, String
                .valueOf(this.adapter.items.get(this.position).getProduce_id()));
    }
}
