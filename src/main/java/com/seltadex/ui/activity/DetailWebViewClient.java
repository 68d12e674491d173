/*
 * Keeps link navigation inside the same WebView: each URL is loaded there, and returning true
 * marks it as handled.
 */
package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DetailWebViewClient extends WebViewClient{
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
