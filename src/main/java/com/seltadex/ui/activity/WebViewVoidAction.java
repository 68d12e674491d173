/*
 * Forwards each Action1 event to clickBack on WebViewActivity. Because the constructor is private,
 * instances are made through create; newAction builds an identical one.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Adapts an Action1 to a WebViewActivity method, receiving a Void value.
 */
final class WebViewVoidAction
    implements Action1
{

    private final WebViewActivity activity;

    private WebViewVoidAction(WebViewActivity webviewactivity)
    {
        activity = webviewactivity;
    }

    public static Action1 create(WebViewActivity webviewactivity)
    {
        return new WebViewVoidAction(webviewactivity);
    }

    private static Action1 newAction(WebViewActivity webviewactivity)
    {
        return new WebViewVoidAction(webviewactivity);
    }

    public void call(Object obj)
    {
        activity.clickBack((Void)obj);
    }
}
