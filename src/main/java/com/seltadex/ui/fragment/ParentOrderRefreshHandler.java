/*
 * Pull-to-refresh handler for ParentOrderFragment. Each refresh puts the shared page counter back
 * to 1, clears noMoreData and calls requestOrders, all on the same fragment instance.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ParentOrderRefreshHandler extends PtrDefaultHandler {
    final ParentOrderFragment fragment;

    ParentOrderRefreshHandler(ParentOrderFragment parentOrderFragment) {
        this.fragment = parentOrderFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        return super.checkCanDoRefresh(ptrFrameLayout, view, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // page and noMoreData are reset before requestOrders runs, because the request reads the
        // fragment's current paging state.
        this.fragment.page = 1;
        this.fragment.noMoreData = false;
        this.fragment.requestOrders();
    }
}
