/*
 * Shows a paged list of coupons for the current user and one tab. onCreateView binds the views and
 * requests page 1. When the load-more list calls onLoadMore, the page is raised and requested
 * until an empty page sets noMoreData. Each response ends the list's loading state, then shows the
 * empty view for an empty first page, builds the adapter on the first non-empty page, or appends
 * later pages.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Coupons;
import com.seltadex.ui.adapter.CouponsAdapter;
import com.seltadex.ui.view.LoadMoreRecyclerView;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.JsonCallback;
import com.seltadex.util.ListUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import okhttp3.Call;

public class CouponsFragment extends Fragment implements LoadMoreRecyclerView.OnLoadMoreListener {
    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;


    @Bind(R.id.recycler_view)
    LoadMoreRecyclerView mRecyclerView;
    @Bind(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Sent as the tab parameter; setTab must run before the view is created for the first request
     * to use it, and an unset field sends 0.
     */
    @TabType
    private int tabType;
    private int page = 1;
    private CouponsAdapter couponsAdapter;
    /**
     * Set once a later page comes back empty; after that, onLoadMore stops requesting.
     */
    private boolean noMoreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_coupons, container, false);
        ButterKnife.bind(this, root);
        mRecyclerView.setOnLoadMoreListener(this);
        loadCoupons();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setTab(@TabType int type) {
        this.tabType = type;
    }

    public void loadCoupons() {
        HttpUtil.post(ApiUrls.couponList, HttpUtil.newParams()
                        .put("uid", App.uid)
                        .put("page", page)
                        .put("tab", tabType)
                        .put("produce_ids", "")
                        .put("total_money", ""),
                new JsonCallback<Coupons>(getActivity()) {
                    @Override
                    public void onAfter() {
                        if (mRecyclerView != null) {
                            mRecyclerView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Page 1 is never rolled back, so it stays the lowest page; from page 3 a
                        // failure returns to 2, and the next onLoadMore asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (mRecyclerView != null) {
                            mRecyclerView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(Coupons response, int id) {
                        // A reply that arrives after onDestroyView finds the view fields null and
                        // is dropped.
                        if (mRecyclerView == null) {
                            return;
                        }
                        mRecyclerView.finishLoadMore();
                        // A non-200 status leaves both the list and the page as they are.
                        if (response.getStatus() == 200) {
                            List<Coupons.DataEntity> data = response.getData();
                            if (ListUtil.isEmpty(data)) {
                                if (page == 1) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    noMoreData = true;
                                }
                            } else {
                                // The layout manager and adapter are set up only on the first
                                // non-empty page; later pages go through addData on the same
                                // adapter.
                                if (couponsAdapter == null) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mRecyclerView.setLayoutManager(linearLayoutManager);
                                    couponsAdapter = new CouponsAdapter(getContext(),data,"");
                                    couponsAdapter.setUsable(true);
                                    mRecyclerView.setAdapter(couponsAdapter);
                                } else {
                                    couponsAdapter.addData(data);
                                }
                            }
                        }
                    }
                }, 1);
    }

    @Override
    public void onLoadMore() {
        // The page only moves forward while data remains; a failed request moves it back,
        // so that page is asked for again.
        if (!noMoreData) {
            page++;
            loadCoupons();
        }
    }

    /**
     * Lint-only constraint, which SOURCE retention keeps out of the compiled class, that limits
     * setTab's argument to TAB_FIRST or TAB_SECOND.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TAB_FIRST, TAB_SECOND})
    public @interface TabType {
    }
}
