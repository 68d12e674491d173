/*
 * Lays out every adapter item as a real child of a vertical LinearLayout. All rows are shown at
 * once, with no recycling or scrolling of its own.
 */
package com.seltadex.ui.view.FullListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Vertical list for use inside another list's row: it holds one child view per adapter item, all
 * shown at full height, and rebuilds them on notifyDataChanged.
 */
public class NestFullListView extends LinearLayout {

    private ListAdapter adapter;

    public NestFullListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passes no convert view, so each rebuild creates every row anew. The removeAllViews
            // call first keeps rows from doubling.
            addView(adapter.getView(i, null, this));
        }
    }
}
