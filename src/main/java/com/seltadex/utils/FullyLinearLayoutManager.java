/*
 * Makes a nested RecyclerView report its full content height.
 */
package com.seltadex.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists nested in scrolling views: with auto-measure on, a
 * wrap_content RecyclerView is as tall as all its items.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Without auto-measure, a wrap_content RecyclerView inside a scrolling parent measures
        // only what fits.
        setAutoMeasureEnabled(true);
    }
}
