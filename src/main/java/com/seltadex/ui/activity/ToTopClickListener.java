/*
 * Debounced Butter Knife listener that sends a click on its view to SearchResultActivity.toTop.
 * The binder is stored and never read here.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToTopClickListener extends DebouncingOnClickListener {
    final SearchResultActivity$$ViewBinder binder;
    final SearchResultActivity activity;

    ToTopClickListener(SearchResultActivity$$ViewBinder binder, SearchResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.toTop(view);
    }
}
