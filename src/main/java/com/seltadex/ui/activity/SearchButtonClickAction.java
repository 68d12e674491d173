/*
 * Rx subscriber for clicks on the search text view; each click goes to the host's
 * onSearchViewClick with its searchView.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class SearchButtonClickAction implements Action1 {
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
