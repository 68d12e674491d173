/*
 * A centred TextView with even padding on all sides; it sets no text itself.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Footer row of a load-more grid; its callers set the text, e.g. that there is no more data.
 */
public class LoadMoreFooterView extends TextView {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The padding is 12 dp converted to pixels: at density 2 each side gets 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
