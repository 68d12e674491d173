/*
 * Fragment that shows a paged activity-notice list. On view creation it binds views, attaches
 * item-click and load-more listeners, and requests the page held in page, whose response goes to
 * ActivityInfromCallback.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.ActivtiyInfromAdaper;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

public class ActivityInfromFragment extends BaseFragment {

    @Bind(R.id.fragment_activity_infrom_lv)
    LoadMoreListView fragmentActivityInfromLv;
    /**
     * One-based page number placed into the list URL.
     */
    int page = 1;
    ActivtiyInfromAdaper adapter;
    boolean noMoreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activity_infrom, container, false);
        ButterKnife.bind(this, v);
        // Listeners are attached only after binding, since fragmentActivityInfromLv is null until
        // ButterKnife.bind has run.
        setItemListeners();
        loadData();
        fragmentActivityInfromLv.setOnLoadMoreListener(new InformLoadMoreListener(this));
        return v;
    }

    public void setItemListeners() {
        fragmentActivityInfromLv.setOnItemClickListener(new ActivityInfromItemClickListener(this));
    }

    public void loadData() {
        // Fills the URL template with the platform string, the current page and the user id, in
        // that order.
        String url = String.format(ApiUrls.ACTIVITY_INFORM_LIST, "android", page, App.uid);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new ActivityInfromCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so the fragment no longer holds the destroyed view
        // tree.
        ButterKnife.unbind(this);

    }
}
