package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlOverrideWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The tapped link's page is loaded here, and true stops the WebView's own navigation.
        view.loadUrl(url);
        return true;
    }
}
