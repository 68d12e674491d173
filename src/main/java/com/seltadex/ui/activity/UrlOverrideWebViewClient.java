package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlOverrideWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The url string itself is loaded as HTML data with a null base URL, and true stops the
        // WebView's own navigation.
        view.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        return true;
    }
}
