/*
 * Pull-to-refresh handler that restarts ActtentionFragment's list at page 1 and reloads it through
 * the fragment's loadData.
 */
package com.seltadex.ui.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ActtentionRefreshHandler extends PtrDefaultHandler {
    final ActtentionFragment fragment;

    ActtentionRefreshHandler(ActtentionFragment actttentionFragment) {
        this.fragment = actttentionFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // All four shared fields are set before loadData is called, so the request starts from
        // page 1 with both paging flags cleared.
        this.fragment.noMoreData2 = false;
        this.fragment.loadingMore = false;
        this.fragment.refreshing = true;
        this.fragment.page = 1;
        this.fragment.loadData();
    }
}
