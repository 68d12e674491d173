package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Bridges throttled search clicks to onSearchViewClick.
 */
class SearchButtonClickAction implements ActionCallback {
    final SearchBaseActivity host;

    SearchButtonClickAction(SearchBaseActivity searchBaseActivity) {
        host = searchBaseActivity;
    }

    @Override
    public void call(Object value) {
        onSearchClicked((Void) value);
    }

    public void onSearchClicked(Void unused) {
        host.onSearchViewClick(host.searchView);
    }
}
