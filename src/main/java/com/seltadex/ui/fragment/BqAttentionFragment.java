/*
 * Fragment that shows the tags the user follows in a paged grid. After binding views it requests
 * the current page, then attaches item-click and load-more listeners that receive the fragment
 * itself; responses go to BqAttentionCallback.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.BqAttentionAdapter;
import com.seltadex.ui.view.LoadMoreGridView;
import com.seltadex.utils.ProgressDialogHelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class BqAttentionFragment extends BaseFragment implements View.OnClickListener {
    /**
     * One-based page placed in the tag-follow URL after the user id.
     */
    int page = 1;

    boolean noMoreData = false;
    BqAttentionAdapter adapter;

    @Bind(R.id.attention_bq_gridView)
    LoadMoreGridView attentionBqGridView;
    @Bind(R.id.text_view_empty_bq)
    RelativeLayout textViewEmptyBq;
    private ProgressDialogHelper utilHelper;

    public BqAttentionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bq, container, false);
        ButterKnife.bind(this, v);
        loadData();
        setItemListeners();
        attentionBqGridView.setOnLoadMoreListener(new BqAttentionLoadMoreListener(this));
        return v;
    }

    public void setItemListeners() {
        attentionBqGridView.setOnItemClickListener(new BqAttentionItemClickListener(this));
    }

    final void loadData() {
        // Skips the request only when the end has been reached and a later page is asked for. Page
        // 1 is always fetched; e.g. page 3 with noMoreData true sends nothing.
        if (!(noMoreData && page > 1)) {
            String url = String.format(ApiUrls.TAG_ATTENTION_LIST, App.uid, page);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new BqAttentionCallback(this));
        }

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the grid and empty-view references once the view is gone.
        ButterKnife.unbind(this);
    }


}
