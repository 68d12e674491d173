/*
 * Lists goods matching a keyword, reloading from page 1 each time the fragment becomes visible to
 * the user. setUserVisibleHint drives the flow: when visible it calls initList, or retries once
 * after a delay if the view is not built yet; when hidden it sets the list to GONE. initList
 * resets paging, installs a new empty adapter and this fragment as the load-more listener, then
 * calls loadPage. loadPage tags its request with this fragment, so onStop can cancel it by that
 * tag, and passes the response to a callback given this fragment.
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
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.MiaoGoodsProductAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 商品->商品列表
 */
public class MiaoGoodsProductFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener {

    @Bind(R.id.list_view)
    LoadMoreListView mListView;

    private String keyword;

    /**
     * Replaced on every initList, so items from earlier loads are dropped when the tab is shown
     * again.
     */
    MiaoGoodsProductAdapter adapter;

    /**
     * 1-based; initList sets it back to 1 and onLoadMore advances it.
     */
    int page = 1;

    boolean noMoreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_miao_good_product, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Can be called before onCreateView, when mListView is still null; that case is handled by the
     * delayed retry.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mListView != null) {
                initList();
            } else {//视图尚未创建，延迟后再初始化列表
                // If the view does not exist yet, initList is retried once after 300 ms on the
                // main thread.
                Observable.timer(300L,
                        TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::reload);
            }
        } else {
            if (mListView != null) {
                mListView.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The timer's tick value is ignored; if the view is still missing after the delay, nothing is
     * loaded.
     */
    void reload(Long tick) {
        if (mListView != null) {
            initList();
        }
    }


    private void initList() {
        // Paging state is reset together with the adapter so the first request of a new list is
        // for page 1.
        page = 1;
        noMoreData = false;
        adapter = new MiaoGoodsProductAdapter(getActivity(), new ArrayList<>());

        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(this);

        loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("onStart " + keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("onResume " + keyword);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("onPause " + keyword);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("onStop " + keyword);
        try {
            // Cancels the requests tagged with this fragment in loadPage; an exception here is
            // only logged, so onStop still completes.
            OkHttpUtils.getInstance().cancelTag(this);//界面停止时取消本界面的OkHttp请求
        } catch (Exception e) {
            Logger.debug(e.toString());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("onDestroy " + keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void loadPage() {

        // Page 1 always goes through even while noMoreData is set, so a fresh list is never blocked.
        if (noMoreData && page > 1) return;

        // The URL takes the user id, the keyword and the page number, in that order.
        String url = String.format(ApiUrls.GOODS_PRODUCT_LIST, App.uid, keyword, page);

        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .build()
                .execute(new MiaoGoodsProductDataCallback(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug("onDestroyView " + keyword);
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before loadPage runs; with noMoreData set, page goes from 3 to 4,
        // for example, and no request is sent.
        page++;
        loadPage();
    }

}
