/*
 * Adds no behaviour to ScrollView: both constructors only hand the context and XML attributes to
 * the superclass.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of a product page's upper half inside a DragLayout.
 */
public class CustScrollView extends ScrollView {

    public CustScrollView(Context context) {
        super(context);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
