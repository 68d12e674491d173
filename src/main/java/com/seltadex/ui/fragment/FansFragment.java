/*
 * Fragment that shows the user's fans with pull-to-refresh and load-more paging. refresh and
 * onLoadMore set the loadingMore and refreshing flags and the page, then call loadData, which
 * requests that page and passes the response to FansDataCallback. onStart also calls loadData, so
 * the current page is fetched again each time the fragment starts.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.FansAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的粉丝
 */
public class FansFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener {
    LoadMoreListView listView;
    FansAdapter adapter;
    /**
     * Public flag read by onLoadMore; while true, load-more neither advances page nor sends a
     * request.
     */
    public boolean noMoreData;
    boolean loadingMore;
    boolean refreshing;
    int page = 1;
    PtrFrameLayout ptrFrame;
    RelativeLayout emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_fans, container, false);
        ptrFrame = view.findViewById(R.id.ptr_fans);
        emptyView = view.findViewById(R.id.empty_view);
        listView = view.findViewById(R.id.lv_fans);
        listView.setOnLoadMoreListener(this);
        RefreshHeaderView refreshHeader = new RefreshHeaderView(getContext());
        ptrFrame.setHeaderView(refreshHeader);
        ptrFrame.addPtrUIHandler(refreshHeader);
        emptyView.setVisibility(View.GONE);
        ptrFrame.setPtrHandler(new FansRefreshHandler(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    public void refresh() {
        loadingMore = false;
        refreshing = true;
        // Only the page and mode flags are reset here; noMoreData keeps its value.
        page = 1;
        loadData();
    }

    final void loadData() {
        // Unlike the load-more path, no end-of-data check is made here, so whatever page is set
        // gets requested.
        String url = String.format(ApiUrls.FANS_LIST, App.uid, page);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FansDataCallback(this));
    }

    @Override
    public void onLoadMore() {
        if (!noMoreData) {
            loadingMore = true;
            refreshing = false;
            page++;
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
