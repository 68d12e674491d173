/*
 * Adds no behaviour to WebView: both constructors only hand the context and XML attributes to the
 * superclass.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that shows a product's detail page in the lower half of a DragLayout.
 */
public class DetailWebView extends WebView {

    public DetailWebView(Context context) {
        super(context);
    }

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
