/*
 * Pull-to-refresh handler that resets SelectedBrandActivity to a fresh page-1 refresh and
 * re-enables the grid's load-more. Only then does it call initViews and loadBrandList, so the
 * request starts from the reset state.
 */
package com.seltadex.ui.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class BrandRefreshHandler extends PtrDefaultHandler {
    final SelectedBrandActivity activity;

    BrandRefreshHandler(SelectedBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadingMore = false;
        activity.refreshing = true;
        activity.noMoreData = false;
        activity.gridViewSelectedBrand.setLoadMoreComplete(false);
        activity.initViews();
        activity.loadBrandList();
    }
}
