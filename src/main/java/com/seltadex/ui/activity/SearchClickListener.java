/*
 * Debounced Butter Knife listener that sends a click on its view to SearchActivity.searchClick.
 * The binder is stored and never read here.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.searchClick(view);
    }
}
