/*
 * Keeps link navigation inside the given WebView: shouldOverrideUrlLoading loads the URL itself
 * and returns true. onReceivedError ignores load errors.
 */
package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadingClient extends WebViewClient
{

    UrlLoadingClient()
    {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
