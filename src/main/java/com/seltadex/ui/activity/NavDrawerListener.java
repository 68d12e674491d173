/*
 * A drawer listener that only reacts to closing, and passes the closed drawer view to
 * KeyboardUtils.hideSoftInput.
 */
package com.seltadex.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.seltadex.utils.KeyboardUtils;

/**
 * Hides the keyboard of the price inputs when the filter drawer closes.
 */
class NavDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final SearchResultActivity activity;

    NavDrawerListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // The closed drawer's view is passed in, so the keyboard is hidden for whatever input
        // inside that drawer held focus.
        KeyboardUtils.hideSoftInput(drawerView, activity);
    }
}
