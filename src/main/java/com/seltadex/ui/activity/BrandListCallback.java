/*
 * Applies a paged brand-list reply to SelectedBrandActivity by writing straight into its paging
 * flags, pull-to-refresh frame and grid. Data creates the adapter the first time, then appends on
 * load-more or replaces every row on refresh. An empty page shows a toast, and past page 1 it also
 * marks the end of data. An error resets the activity to a page-1 refresh. Both paths clear the
 * grid's load-more flag.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.BrandListMode;
import com.seltadex.ui.adapter.BrandListAdapter;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class BrandListCallback extends OkHttpResultCallback {
    final SelectedBrandActivity activity;

    BrandListCallback(SelectedBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleBrandList((BrandListMode) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (activity.ptrSelectedBrand != null) {
            activity.ptrSelectedBrand.refreshComplete();
        }
        // With page 1 and refreshing set, the next successful reply clears the adapter and re-adds
        // rows instead of appending to stale ones.
        activity.page = 1;
        activity.refreshing = true;
        activity.loadingMore = false;
        activity.gridViewSelectedBrand.setIsLoadMore(false);
    }

    public void handleBrandList(BrandListMode brandListMode) {
        try {
            // A non-200 status leaves the list untouched, but the finally block still clears the
            // load-more flag.
            if (brandListMode.getStatus() != 200) {
                return;
            }
            List<BrandListMode.DataEntity> data = brandListMode.getData();
            if (activity.refreshing) {
                activity.ptrSelectedBrand.refreshComplete(); // 下拉刷新
            }

            if (data == null || data.isEmpty()) {
                if (activity.page == 1) {
                    ToastUtils.show(activity, "暂无数据");
                } else {
                    activity.gridViewSelectedBrand.setLoadMoreComplete(true);// 没有更多了
                    ToastUtils.show(activity, "没有更多数据");

                    activity.noMoreData = true;
                }
                return;
            }

            if (activity.adapter == null) { //初始化Adapter，并绑定数据
                activity.adapter = new BrandListAdapter(activity, data);
                activity.gridViewSelectedBrand.setAdapter(activity.adapter);
            } else {
                if (activity.loadingMore) {
                    activity.adapter.addData(data);
                }
                if (activity.refreshing) {
                    activity.adapter.clearData();
                    activity.adapter.addData(data);
                }
            }
        } finally {
            activity.gridViewSelectedBrand.setIsLoadMore(false);
        }
    }
}
