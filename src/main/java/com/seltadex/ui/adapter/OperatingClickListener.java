package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.ShopDetailsActivityABTest;
import com.seltadex.ui.activity.WebViewActivity;

/**
 * Opens an operating item: web links in a web view, anything else as a product.
 */
class OperatingClickListener implements View.OnClickListener {
    /**
     * Opens the web view for links containing "http", otherwise treats the link as a product id.
     */
    final OperatingAdapter adapter;
    final int position;
    final String title;
    final String[] pictures;

    OperatingClickListener(OperatingAdapter adapter, int position, String title, String[] pictures) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
        this.pictures = pictures;
    }

    @Override
    public void onClick(View v) {
        String link = adapter.items.get(position).getUrl();
        // Substring test, so a product id containing "http" would also open in the web view.
        if (link.contains("http")) {
            // Needs pictures to have at least one element.
            WebViewActivity.startActivity(adapter.context, link, title, pictures[0], 0);
        } else {
            ShopDetailsActivityABTest.launch(adapter.context, link);
        }
    }
}
