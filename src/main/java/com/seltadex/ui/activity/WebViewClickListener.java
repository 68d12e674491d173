/*
 * Click listener that forwards each click, with its view, to clickShare on WebViewActivity.
 * Because the constructor is private, instances come from the static create factory, and
 * newListener builds the same kind of object.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class WebViewClickListener
    implements android.view.View.OnClickListener
{

    private final WebViewActivity activity;

    private WebViewClickListener(WebViewActivity webviewactivity)
    {
        activity = webviewactivity;
    }

    public static android.view.View.OnClickListener create(WebViewActivity webviewactivity)
    {
        return new WebViewClickListener(webviewactivity);
    }

    private static android.view.View.OnClickListener newListener(WebViewActivity webviewactivity)
    {
        return new WebViewClickListener(webviewactivity);
    }

    public void onClick(View view)
    {
        activity.clickShare(view);
    }
}
