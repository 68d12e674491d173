/*
 * Turns a page of main produce results into sections on the MainFragment and tracks paging state.
 * It shares the fragment's page counter, refresh layout and its shouldClearCache and isRequesting
 * flags. Both outcomes clear shouldClearCache, which the scroll listener checks before loading the
 * next page, and both end the refresh indicator.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.ProduceListEntity;
import com.seltadex.mode.homemodel.MainProduce;
import com.seltadex.mode.homemodel.modeladapter.BaseHomeModelAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MainProduceCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final boolean isRefresh;
    final int sectionType;
    final boolean fromLoadMore;

    MainProduceCallback(MainFragment fragment, boolean isRefresh, int sectionType, boolean fromLoadMore) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.sectionType = sectionType;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        showProduce((MainProduce) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A failed page is rolled back so the next load-more asks for it again; page 1 stays at 1.
        if (fragment.page > 1) fragment.page--;
        fragment.shouldClearCache = false;
        if (fragment.mSwipeRefreshLayout != null)
            fragment.mSwipeRefreshLayout.refreshComplete();
    }


    public void showProduce(MainProduce result) {
        fragment.shouldClearCache = false;
        // As in onError, the view may already be unbound.
        if (fragment.mSwipeRefreshLayout != null)
            fragment.mSwipeRefreshLayout.refreshComplete();

        if (result.getStatus() == 200) {
            MainProduce.DataEntity data = result.getData();
            if (data == null) {
                // 数据请求完毕，去掉footer view
                fragment.isRequesting = true;
                fragment.removeFooter();
                return;
            }
            List<ProduceListEntity> datas = data.getProduce();
            // An empty product list on page 1 leaves the footer in place; on any later page it
            // ends paging the same way null data does.
            if (datas == null || datas.isEmpty()) {
                if (fragment.page != 1) {
                    fragment.isRequesting = true;
                    fragment.removeFooter();
                }
            } else {
                // pairProduceItems turns the products into section adapters, and each is cast to
                // BaseHomeModelAdapter, so any other element type throws ClassCastException.
                List items = fragment.pairProduceItems(datas);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    // Example: with 3 items, indices 0 and 1 always pass isRefresh, while index 2 is
                    // added with true only when not refreshing.
                    if (i == size - 1) {
                        // 刷新的话就不刷新最后一个组
                        if (!isRefresh) {
                            fragment.addSection((BaseHomeModelAdapter) items.get(i), sectionType, true, fromLoadMore);
                        }
                    } else {
                        // Every group but the last goes in with the callback's own refresh flag.
                        fragment.addSection((BaseHomeModelAdapter) items.get(i), sectionType, isRefresh, fromLoadMore);
                    }
                }
            }

        }

    }
}
