package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts an ActionCallback to a WebViewActivity method, receiving a Void value.
 */
final class WebViewVoidAction
    implements ActionCallback
{

    private final WebViewActivity activity;

    private WebViewVoidAction(WebViewActivity webviewactivity)
    {
        activity = webviewactivity;
    }

    /**
     * The constructor is private, so instances come from this factory.
     */
    public static ActionCallback create(WebViewActivity webviewactivity)
    {
        return new WebViewVoidAction(webviewactivity);
    }

    private static ActionCallback newAction(WebViewActivity webviewactivity)
    {
        return new WebViewVoidAction(webviewactivity);
    }

    public void call(Object obj)
    {
        // Passes the Void value straight through to the activity's handler.
        WebViewActivity.access$6900(activity, (Void)obj);
    }
}
