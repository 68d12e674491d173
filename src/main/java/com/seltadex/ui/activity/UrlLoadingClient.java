package com.seltadex.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link inside the same WebView instead of passing it to another app.
 */
final class UrlLoadingClient extends WebViewClient
{

    UrlLoadingClient()
    {
    }

    /**
     * Load errors are ignored and no error page is shown.
     */
    public void onReceivedError(WebView webview, int i, String s, String s1)
    {
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        webview.loadUrl(s);
        // Returning true signals that the URL was handled here by loading it into this WebView.
        return true;
    }
}
