/*
 * Shows a paged list of community posts fetched over HTTP, where pull-to-refresh reloads from page
 * 1 and scrolling to the end fetches the next page. The isRefresh and isLoadMore flags tell
 * getData's callback whether to replace or append adapter items. The isLoading and isLoadComplete
 * flags decide when scrolling may start another fetch. createContentView builds the view, starts
 * the first fetch, then attaches the scroll and click listeners, while lazyLoad and stopLoad do
 * nothing. EventBus registration spans onCreate to onDestroy so a send-success event can switch
 * the main activity's tab.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.mode.CommintyListMode;
import com.seltadex.ui.activity.MainActivity;
import com.seltadex.ui.activity.sendbbs.SendBBSActivity;
import com.seltadex.ui.adapter.CommityListAdapter;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.seltadex.utils.OkHttpClientManager;
import com.squareup.okhttp.Request;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;


import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class CommityListFragment extends LazyLoadFragment {

    ExpandableStickyListHeadersListView lvCommintyList;
    PtrFrameLayout ptrFrame;
    CommityListAdapter mAdapter;
    private TextView footerView;

    /**
     * One-based page number put into the request URL: reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int mCurrentPage = 1;

    /**
     * isLoading blocks scroll-triggered fetches and is cleared only by a response with status 200.
     * isLoadComplete stops them for good after an empty load-more page, until the next refresh.
     */
    private boolean isRefresh = false,
            isLoadMore = false,
            isLoadComplete = false,
            isLoading = false;

    private TextView tvRight;
    /**
     * Static, so one value is shared by every instance. When it is false, a successful send event
     * selects the main activity's tab 1.
     */
    public static boolean isCommityListFragmentToSendBBs = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach onEventMainThread for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread because of its method name. The cast requires the
     * host activity to be MainActivity.
     */
    public void onEventMainThread(SendBBSActivity.RefreshEvent sendSuccess) {
        if (sendSuccess.refresh && !isCommityListFragmentToSendBBs) {
            ((MainActivity) getActivity()).tabLayout.getTabAt(1).select();
        }
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_comminty_list,null);
        initView(v);
        initFooter();
        // Set before the first fetch so that onScroll, attached just after, cannot request page 2
        // while page 1 is still in flight.
        isLoading = true;
        getData();
        setScrollListener();
        clickRight();
        return v;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {
    }
    private void initView(View v) {
        lvCommintyList = v.findViewById(R.id.lv_comminty_list);
        ptrFrame = v.findViewById(R.id.ptr_fragment_comminunty);



        TextView tvCernter = v.findViewById(R.id.text_view_center);
        TextView tvLeft = v.findViewById(R.id.text_view_left);
        tvRight = v.findViewById(R.id.text_view_right);
        tvCernter.setText("社区");
        tvLeft.setVisibility(View.GONE);
        tvRight.setText("晒一下");

        RefreshHeaderView header = new RefreshHeaderView(getContext());
        // The header is installed as both the header view and a UI handler, so it receives
        // pull-progress callbacks.
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                lvCommintyList.removeView(footerView);
                // Starting over at page 1 with isLoadComplete cleared lets scrolling load further
                // pages again after an earlier empty page.
                mCurrentPage = 1;
                isRefresh = true;
                isLoadComplete = false;
                getData();
            }
        });
    }

    private void getData() {
        String url = String.format(Urls.COMMINTY_LIST,App.uid,mCurrentPage);
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<CommintyListMode>() {
            @Override
            public void onError(Request request, Exception e) {
                // The refresh indicator is stopped on failure and on success alike.
                if (ptrFrame!=null) {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onResponse(CommintyListMode response) {
                if (ptrFrame!=null) {
                    ptrFrame.refreshComplete();
                }
                if (response.getStatus() == 200) {
                    isLoading = false;
                    List<CommintyListMode.DataEntity> data = response.getData();
                    // Suppose page 3 comes back empty during a load-more. The footer is then
                    // shown, isLoadComplete becomes true and the adapter is left untouched. An
                    // empty first load or refresh instead falls through to the adapter code.
                    if (data != null && data.size() != 0) {
                        lvCommintyList.removeFooterView(footerView);
                    } else if (isLoadMore) {
                        // no more pages: show the footer and stop loading
                        lvCommintyList.addFooterView(footerView);
                        isLoadComplete = true;
                        return;
                    }
                    // The first successful response creates the adapter. Later responses replace
                    // the items on refresh or append them on load-more.
                    if (mAdapter == null) {
                        mAdapter = new CommityListAdapter(getActivity(), data);
                        lvCommintyList.setAdapter(mAdapter);
                    } else {
                        if (isRefresh) {
                            mAdapter.clearItems();
                            mAdapter.addItemsOrReset(data, true);
                        } else if (isLoadMore){
                            mAdapter.addItems(data);
                        }
                    }
                }
            }
        });

    }

    private void setScrollListener() {
        lvCommintyList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image requests tagged App.PICASSO_TAG pause only during a fling, the one state
                // other than idle and touch scroll, and resume in every other state.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    Picasso.with(getActivity()).pauseTag(App.PICASSO_TAG);
                }else{
                    Picasso.with(getActivity()).resumeTag(App.PICASSO_TAG);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Triggers when the last visible row reaches the end: with first 0, 10 visible and
                // 10 total, 10 >= 10 fetches the next page.
                if ((firstVisibleItem + visibleItemCount >= totalItemCount) && !isLoadComplete && !isLoading) {
                    mCurrentPage++;
                    isLoadMore = true;
                    isRefresh = false;
                    getData();
                    // The guard above ensures isLoading was false, so this toggle always sets it
                    // to true. That blocks repeated onScroll calls until a status-200 response
                    // arrives.
                    isLoading = !isLoading;
                }
            }
        });

    }

    private void clickRight() {
        // throttleFirst ignores repeat taps within one second, so the next screen opens only once.
        // Logged out opens the login screen; logged in asks for storage, then opens the photos.
        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new StoragePermissionCallback(this));

    }

    private void initFooter() {
        // Built once and reused, the "no more posts" footer is added or removed by getData.
        footerView = new TextView(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        footerView.setLayoutParams(layoutParams);
        footerView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        footerView.setPadding(0, 0, 10, 10);
        footerView.setTextColor(getActivity().getResources().getColor(R.color.color_cccccc));
        footerView.setText("没有更多帖子了");
    }
}
