/*
 * Shows one tab of the user's orders as a paged list. Each request posts the user id, the tab set
 * by setOrderType and the current page to the order list endpoint. handleOrders replaces the list
 * for page 1 and appends later pages. Loading waits until the view exists and the page is visible,
 * which isViewCreated and isVisibleToUser track. refresh restarts at page 1 when the page becomes
 * visible or when a RefreshEvent or payment-result event arrives on the event bus. A loading
 * dialog covers only first-page requests and is dismissed 300 ms after each request finishes.
 */
package com.seltadex.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.seltadex.R;
import rx.Subscriber;
import com.seltadex.ApiUrls;
import com.seltadex.application.App;
import com.seltadex.mode.Order;
import com.seltadex.ui.activity.PayActivity;
import com.seltadex.ui.adapter.OrderAdapter;
import com.seltadex.ui.view.LoadMoreRecyclerView;
import com.seltadex.ui.view.ScrollingLinearLayoutManager;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.DensityUtils;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.DialogUtil;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.ListUtil;
import com.seltadex.Logger;
import com.seltadex.util.ResponseCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own list's load-more listener, so reaching the end of the list calls
 * onLoadMore here.
 */
public class OrderBaseFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {
    private static final String TAG = "OrderBaseFragment";

    @Bind(R.id.order_recycler_view) LoadMoreRecyclerView orderRecyclerView;
    @Bind(R.id.empty_text) TextView emptyText;

    private OrderAdapter adapter;

    /**
     * Sent as the tab parameter; stays 0 unless setOrderType is called before a request.
     */
    private int orderType = 0;
    /**
     * 1-based page of the latest request: 1 means replace the list, higher means append.
     * onLoadMore raises it, refresh resets it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * True from onCreateView to onDestroyView. A visibility change before the view exists only
     * stores the flag, and onCreateView then makes the request.
     */
    private boolean isViewCreated;
    /**
     * Set only when a page after the first comes back empty, and cleared on refresh, so
     * further loadMore calls send no request until then.
     */
    private boolean isLastPage;
    private boolean isVisibleToUser;

    /**
     * Created lazily on the first page-1 load and reused for later ones.
     */
    private Dialog loadingDialog;

    public void setOrderType(final int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not just while its view exists, so refresh
        // events can arrive between onDestroyView and the next onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_order, container, false);
        // Fills orderRecyclerView and emptyText, which initRecyclerView below needs, so binding
        // must come first.
        ButterKnife.bind(this, rootView);

        initRecyclerView();

        isViewCreated = true;

        // Catches the case where the tab became visible before its view existed, when
        // setUserVisibleHint could only store the flag.
        if (isVisibleToUser) {
            requestOrders();
        }

        return rootView;
    }

    private void initRecyclerView() {
        emptyText.setText(R.string.no_order);
        // INVISIBLE keeps the text's layout space until a first-page result makes it VISIBLE or
        // GONE.
        emptyText.setVisibility(View.INVISIBLE);

        orderRecyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1));
        orderRecyclerView.setHasFixedSize(true);

        // A 20 dp gap between items, converted to pixels for the current screen density.
        final SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(getActivity(), 20.0F));
        orderRecyclerView.addItemDecoration(spaceItemDecoration);
        orderRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Each time the tab becomes visible with a view in place, the list reloads from page 1
        // instead of continuing the old paging.
        if (isVisibleToUser && isViewCreated) {
            refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page 1 always goes through and shows the loading dialog; a later page is skipped once
     * isLastPage is set. For example, after page 3 came back empty, onLoadMore raises page to 4
     * and nothing is sent.
     */
    private void requestOrders() {
        if (page <= 1 || !isLastPage) {
            if (page == 1) {
                showLoading();
            }
            HttpUtil.post(ApiUrls.ORDER_LIST, HttpUtil.newParams()
                    .put("uid", App.uid)
                    .put("tab", orderType)
                    .put("page", page), new ResponseCallback() {
                @Override
                public void onResponse(final Object response, final int id) {
                    handleResponse((Order) response, id);
                }

                @Override
                public void onAfter(final int id) {
                    super.onAfter(id);
                    // The dialog does not depend on the views, so it is hidden even when the
                    // callback arrives after onDestroyView, while the fragment is still attached.
                    if (getActivity() != null) {
                        hideLoadingDelayed();
                    }
                }

                @Override
                public void onError(final Call call, final Exception e, final int id) {
                    super.onError(call, e, id);
                    // orderRecyclerView is null after onDestroyView unbinds the views, so the list
                    // updates are skipped when the response arrives with no view.
                    if (orderRecyclerView != null) {
                        orderRecyclerView.finishLoadMore();
                        // A failed first page empties the list and shows the empty text, rather
                        // than leaving the previous orders on screen.
                        if (page == 1) {
                            if (adapter != null) {
                                adapter.getOrders().clear();
                                adapter.notifyDataSetChanged();
                            }
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                    // Undoes onLoadMore's increment so the next load-more asks for the same page
                    // again; page 1 is never lowered.
                    if (page > 1) {
                        --page;
                    }
                }

                public void handleResponse(final Order order, final int id) {
                    // Same view check as in onError, since handleOrders touches the bound views.
                    if (orderRecyclerView != null) {
                        handleOrders(order);
                    }
                }
            }, 1);

        }
    }

    /**
     * Any instance already showing is dismissed and shown again. Nothing happens while the
     * fragment is detached.
     */
    private void showLoading() {
        if (getActivity() != null) {
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.createDialog(getActivity(), "", R.style.AppDialogThemeTransparent, 0);
            }

            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            loadingDialog.show();
        }
    }

    /**
     * The isShowing check runs now, but the dismiss runs 300 ms later on the main thread through
     * an RxJava timer. A dialog shown again within that time is therefore dismissed as well.
     */
    private void hideLoadingDelayed() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Observable.timer(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(final Object tick) {
                            dismissLoading((Long) tick);
                        }

                        public void dismissLoading(final Long tick) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // The dialog is dismissed on the timer's error path too.
                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Applies a response. A successful empty page 1 clears the list and shows the empty text,
     * while an empty later page sets isLastPage. Non-empty data replaces the list on page 1 and
     * appends on later pages. A non-success status only shows the empty text on page 1 and keeps
     * the list. finishLoadMore runs in every case.
     */
    private void handleOrders(final Order data) {
        if (HttpUtil.isSuccess(data.getStatus())) {
            final List<Order.DataEntity> orders = data.getData();
            if (ListUtil.isEmpty(orders)) {
                if (page == 1) {
                    if (adapter != null) {
                        adapter.getOrders().clear();
                        adapter.notifyDataSetChanged();
                    }
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    isLastPage = true;
                }
            } else {
                emptyText.setVisibility(View.GONE);
                int positionStart = 0;
                // No adapter on the view means this is the first data since the view was created.
                // The adapter field outlives the view, so it is refilled rather than rebuilt.
                if (orderRecyclerView.getAdapter() == null) {
                    if (adapter == null) {
                        adapter = new OrderAdapter(orders);
                    } else {
                        adapter.getOrders().clear();
                        adapter.getOrders().addAll(orders);
                        adapter.notifyDataSetChanged();
                    }
                    // The adapter is attached 500 ms later on the main thread, and attachAdapter
                    // checks first that the view still exists.
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::attachAdapter);
                } else {
                    Logger.debug(TAG + " recyclerView adapter 不为空, orderType = " + orderType + ", page = " + page);

                    // Example: with 10 orders shown, page 2 brings 10 more, so positionStart is
                    // 10, the size becomes 20 and items 10 to 19 are announced. On page 1 the list
                    // is cleared first, so positionStart stays 0 and every new item is announced.
                    final int mCurrentCounter = adapter.getItemCount();
                    if (page == 1) {
                        adapter.getOrders().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        positionStart = mCurrentCounter;
                    }

                    adapter.getOrders().addAll(orders);

                    final int currentSize = adapter.getItemCount();
                    adapter.notifyItemRangeInserted(positionStart, currentSize - positionStart);
                }
            }
        } else {
            if (page == 1) {
                emptyText.setVisibility(View.VISIBLE);
            }
        }

        orderRecyclerView.finishLoadMore();
    }

    /**
     * The timer's tick value is ignored; only the adapter field is attached.
     */
    private void attachAdapter(final Long tick) {
        if (orderRecyclerView != null) {
            Logger.debug(TAG + " setAdapter, orderType = " + orderType + ", page = " + page);
            orderRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the response callbacks check. With isViewCreated false,
        // setUserVisibleHint only stores the flag until the next onCreateView.
        ButterKnife.unbind(this);
        isViewCreated = false;
    }

    /**
     * Clearing isLastPage lets load-more send requests again after the list had ended.
     */
    public void refresh() {
        page = 1;
        isLastPage = false;
        requestOrders();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request and is rolled back if the request fails.
        ++page;
        requestOrders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshEvent refreshEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayActivity.PayResultEvent payResultEvent) {
        refresh();
    }

    /**
     * Empty marker event. Posting it to the default EventBus refreshes every OrderBaseFragment
     * still registered.
     */
    public static class RefreshEvent {
    }
}
