/*
 * Shows a paged list fetched from xxAttentionUrl for App.uid. After binding its views, the
 * fragment requests the current page at once, and XsAttentionCallback handles the response. Item
 * clicks and load-more go to helper listeners that each hold this fragment.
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
import com.seltadex.ui.adapter.XxAttentionAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

public class XsAttentionFragment extends BaseFragment {
    /**
     * Starts at 1 and is formatted into the URL after uid by each loadPage call.
     */
    int page = 1;
    boolean noMoreData;
    @Bind(R.id.fragment_acttention_xx_lv)
    LoadMoreListView fragmentActtentionXxLv;
    @Bind(R.id.text_view_empty_xs)
    RelativeLayout textViewEmptyXs;
    XxAttentionAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xx, container, false);
        // Binding must come first, because the listener setup below uses the list field, which is
        // null until now.
        ButterKnife.bind(this, view);
        loadPage();
        initItemClick();
        fragmentActtentionXxLv.setOnLoadMoreListener(new XsAttentionLoadMoreListener(this));
        return view;
    }

    public void initItemClick(){
        fragmentActtentionXxLv.setOnItemClickListener(new XsAttentionItemClickListener(this));
    }

    /**
     * 加载
     */
    public void loadPage() {
        String url = String.format(ApiUrls.xxAttentionUrl, App.uid, page);
        OkHttpUtils.get().url(url).build().execute(new XsAttentionCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
