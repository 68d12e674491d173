/*
 * Fragment that lists the user's coupons of one type with load-more paging, and reloads from page
 * 1 when a successful login event arrives. onActivityCreated installs an empty adapter and
 * requests the first page. onLoadMore and the login event request further or restarted pages
 * through loadCoupons, whose responses go to CouponsFragmentCallback.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.LoginSuccess;
import com.seltadex.ui.adapter.CouponsAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class DoNotUseCouponsFragment extends Fragment implements LoadMoreListView.OnLoadMoreListener {
    @Bind(R.id.list_view)
    LoadMoreListView mListView;
    CouponsAdapter adapter;
    @Bind(R.id.text_view_empty)
    TextView mTextViewEmpty;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;

    int page = 1;

    boolean noMoreData = false;
    /**
     * Coupon type sent with each request; setType must run before onActivityCreated for the first
     * request to use it.
     */
    private int type = TYPE_FIRST;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public DoNotUseCouponsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is checked first because onCreateView can run again for the same instance,
        // while unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View v = inflater.inflate(R.layout.fragment_coupons, container, false);
        ButterKnife.bind(this, v);
        mTextViewEmpty.setText(R.string.no_coupons);
        return v;
    }

    public void onEventMainThread(LoginSuccess event) {
        if (event.isLoginSuccess) {
            // Page 1 bypasses the noMoreData check in loadCoupons, so this reload is sent even
            // after the list has ended.
            page = 1;
            loadCoupons();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadCoupons() {
        if (!noMoreData || page == 1) {
            // The last two placeholders are filled with empty strings.
            String url = String.format(ApiUrls.COUPONS, App.uid, App.deviceId, type, page,"","");
            OkHttpUtils.get()
                    .url(url)
                    .tag(this)
                    .build()
                    .execute(new CouponsFragmentCallback(this, getActivity()));
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new CouponsAdapter(getActivity(), new ArrayList<>());
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(this);
        loadCoupons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // page advances on every call; once noMoreData is set, loadCoupons sends nothing for pages
        // above 1, yet page keeps counting.
        page++;
        loadCoupons();
    }
}
