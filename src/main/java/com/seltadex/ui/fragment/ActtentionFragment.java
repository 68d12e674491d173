/*
 * Fragment that shows the user's followed list with pull-to-refresh and load-more paging. refresh
 * restarts at page 1 and onLoadMore advances page by one, and both then call loadData, which
 * requests the current page and hands the response to ActtentionCallback. onStart also calls
 * loadData, so the current page is requested again each time the fragment starts.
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
import com.seltadex.ui.adapter.ActtentionAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的关注
 */
public class ActtentionFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener {
    ActtentionAdapter adapter;
    /**
     * Checked by loadData: once set, requests for pages after the first are skipped until refresh
     * clears it.
     */
    boolean noMoreData2;
    boolean refreshing;
    boolean loadingMore;
    int page = 1;
    PtrFrameLayout ptrFrame;
    RelativeLayout emptyView;

    public boolean loading = false;
    /**
     * Checked by onLoadMore; while true, the page is not advanced.
     */
    public boolean noMoreData = false;
    LoadMoreListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_acttention, container, false);
        ptrFrame = view.findViewById(R.id.ptr_acttention);
        emptyView = view.findViewById(R.id.empty_view);
        listView = view.findViewById(R.id.lv_acttention);
        listView.setOnLoadMoreListener(this);
        RefreshHeaderView refreshHeader = new RefreshHeaderView(getContext());
        ptrFrame.setHeaderView(refreshHeader);
        ptrFrame.addPtrUIHandler(refreshHeader);
        ptrFrame.setPtrHandler(new ActtentionRefreshHandler(this));
        emptyView.setVisibility(View.GONE);
        return view;

    }


    public void refresh() {

        noMoreData2 = false;
        loadingMore = false;
        refreshing = true;
        page = 1;
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    final void loadData() {
        // Page 1 is always requested; a later page is requested only while noMoreData2 is false,
        // e.g. page 3 with noMoreData2 set sends nothing.
        if (!(page > 1 && noMoreData2)) {
            String url = String.format(ApiUrls.ATTENTION_LIST, App.uid, page);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new ActtentionCallback(this));
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced just before loading, so page names the page most recently
        // requested.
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
