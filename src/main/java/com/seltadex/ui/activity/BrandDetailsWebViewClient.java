/*
 * WebView client for the brand details page that loads every link inside the same WebView.
 */
package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrandDetailsWebViewClient extends WebViewClient {
    final BrandDetailsActivity activity;

    BrandDetailsWebViewClient(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loads the URL as an address in this WebView.
        webView.loadUrl(url);
        // Returning true tells the WebView this method has handled the navigation itself.
        return true;
    }
}
