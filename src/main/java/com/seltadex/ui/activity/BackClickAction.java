/*
 * Rx subscriber for clicks on the back view in SearchBaseActivity; each click goes to the host's
 * onBackClick with its backView.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class BackClickAction implements Action1 {
    final SearchBaseActivity host;

    BackClickAction(SearchBaseActivity searchBaseActivity) {
        host = searchBaseActivity;
    }

    @Override
    public void call(Object value) {
        // Click events carry no data, so the Void cast only adapts the raw Action1 signature.
        onBackClicked((Void) value);
    }

    public void onBackClicked(Void unused) {
        host.onBackClick(host.backView);
    }
}
