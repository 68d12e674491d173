/*
 * Starts a pull-to-refresh on the FansFragment. It sets the flags FansDataCallback reads so the
 * data replaces the list, resets to page 1, then loads.
 */
package com.seltadex.ui.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class FansRefreshHandler extends PtrDefaultHandler {
    final FansFragment fragment;

    FansRefreshHandler(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadingMore = false;
        fragment.refreshing = true;
        fragment.page = 1;
        fragment.loadData();
    }
}
