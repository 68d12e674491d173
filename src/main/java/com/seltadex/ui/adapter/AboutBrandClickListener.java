/*
 * Click handler for one AboutBrandAdapter row that opens BrandDetailsActivity for that row's item,
 * passing the item's getProduce_bid and getSmall_image values along with the adapter's context.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.BrandDetailsActivity;

class  AboutBrandClickListener implements View.OnClickListener {
    final AboutBrandAdapter  adapter;
    final int  position;

    AboutBrandClickListener(AboutBrandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // The item is looked up by the stored position only when the click happens, so the
        // adapter's list must still hold an entry at that index.
        BrandDetailsActivity.start(adapter.context,adapter.items.get(position).getProduce_bid(),adapter.items.get(position).getSmall_image());
    }
}
