/*
 * Base for order-list screens: a subclass supplies an order type, and the fragment fetches that
 * type's orders page by page and shows them in a list with pull-to-refresh, load-more and an empty
 * view. Requests start from onActivityCreated, onLoadMore, run() and refresh(), which EventBus
 * triggers on a RefreshEvent or a successful login. Each request builds a URL from the user id,
 * order type, page and device id and passes an OrderCallback for the response. The shared fields
 * page, noMoreData and loadFailed decide whether results replace or extend the list and whether
 * later pages are fetched.
 */
package com.seltadex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.seltadex.mode.Order;
import com.seltadex.ui.adapter.ParentOrderAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.ui.view.viewfow.RefreshHeaderView;
import com.seltadex.Logger;
import com.seltadex.utils.ProgressDialogHelper;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单基类
 */
public abstract  class ParentOrderFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener,Runnable{
	public static final int ORDER_TYPE_0 = 0;
	public static final int ORDER_TYPE_1 = 1;
	public static final int ORDER_TYPE_2 = 2;
	public static final int ORDER_TYPE_3 = 3;
	public static final int ORDER_TYPE_4 = 4;

	@Bind(R.id.list_view_order_goods)
	LoadMoreListView mListViewOrderGoods;
	@Bind(R.id.ptr_fragment_order)
	PtrFrameLayout mSwipeRefreshLayoutOrder;
	@Bind(R.id.text_view_empty)
	TextView mTextViewEmpty;
	@Bind(R.id.empty_view)
	RelativeLayout mEmptyView;
	private ParentOrderAdapter adapter;
	private ProgressDialogHelper loadingDialog;

	/**
	 * Read from getOrderType() when the view is created and on each visibility change, then used
	 * in the request URL and given to the adapter.
	 */
	private int orderType = 0;

	public abstract int getOrderType();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts from onCreate to onDestroy, longer than the view, so event handlers
		// may run while the bound views are null.
		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_order, container, false);
		ButterKnife.bind(this, inflate);
		RefreshHeaderView headerView = new RefreshHeaderView(getContext());
		// The header is both drawn and registered as a UI handler so it can follow the pull, and
		// the PtrHandler receives this fragment.
		mSwipeRefreshLayoutOrder.setHeaderView(headerView);
		mSwipeRefreshLayoutOrder.addPtrUIHandler(headerView);
		mSwipeRefreshLayoutOrder.setPtrHandler(new ParentOrderRefreshHandler(this));
		orderType = getOrderType();
		mEmptyView.setVisibility(View.GONE);
		// orderType is read on the line above because the adapter receives it here.
		adapter = new ParentOrderAdapter(getActivity(),new ArrayList<Order.DataEntity>(),orderType);
		mListViewOrderGoods.setAdapter(adapter);
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mListViewOrderGoods.setOnLoadMoreListener(this);
		// The first page loads without the loading dialog that refresh() shows.
		requestOrders();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		orderType = getOrderType();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(RefreshEvent event) {
		refresh();
	}

	public void onEventMainThread(LoginSuccess loginSuccess) {
		if(loginSuccess.isLoginSuccess){
			refresh();
		}
	}

	public void refresh() {
		// Resetting to page 1 and clearing noMoreData keeps requestOrders from skipping the
		// request.
		noMoreData = false;
		page = 1;
		Logger.debug(getClass().getSimpleName() + " : refresh");
		// The dialog is created lazily once and reused on later refreshes.
		if(loadingDialog == null){
			loadingDialog = new ProgressDialogHelper(getActivity());
		}
		loadingDialog.show();
		requestOrders();
	}

	private boolean loadFailed;
	int page = 1;
	boolean noMoreData = false;

	final void requestOrders() {
		// Page 1 is always requested. For example, if page 3 comes back empty, noMoreData becomes
		// true, and the next onLoadMore raises page to 4 and returns here without a request.
		if (noMoreData && page!=1) {
			return;
		}
		// The URL format takes four arguments in this order: user id, order type, page, device id.
		final String url = String.format(ApiUrls.ORDER_LIST_URL, App.uid, orderType, page, App.deviceId);
		OkHttpUtils.get().url(url).tag(this).build().execute(new OrderCallback(this));
	}

	void showError(Throwable e) {
		// Setting loadFailed lets run() end the pull-to-refresh after an error.
		loadFailed = true;
		ToastUtils.show(App.appContext,R.string.service_error);
		if(mEmptyView!=null)
			mEmptyView.setVisibility(View.VISIBLE);
	}

	final void dismissLoading() {
		if(loadingDialog!=null)
			loadingDialog.dismiss();
	}

	void showOrders(Order order) {
		// Responses can arrive after onDestroyView has unbound the views, so the list is checked
		// first.
		if(mListViewOrderGoods == null){
			return;
		}
		try {
			// Only status 200 changes the items; any other status keeps them and shows the empty
			// view only for page 1.
			if (order.getStatus() == 200) {
				List<Order.DataEntity> lists = order.getData();
				// An empty page 1 clears the list and shows the empty view, while an empty later
				// page marks the end so paging stops.
				if (lists == null || lists.isEmpty()) {
					if(page == 1) {
						adapter.removeAllItems();
						mEmptyView.setVisibility(View.VISIBLE);
					}else{
						noMoreData = true;
					}
				}else {
					// Page 1 replaces the items and later pages append.
					if(page == 1) {
						adapter.removeAllItems();
					}
					adapter.addItems(lists);
					mEmptyView.setVisibility(View.GONE);
				}
			}else{
				if(page == 1) {
					mEmptyView.setVisibility(View.VISIBLE);
				}
			}
		}finally {
			// Runs for every outcome, including an exception, marking a response as handled for
			// run() and resetting the list's load-more flag.
			loadFailed = true;
			mListViewOrderGoods.setIsLoadMore(false);
		}
	}



	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/**
	 * Ends the pull-to-refresh once a response has arrived, otherwise reloads the first page
	 */
	@Override
	public void run() {
		if (loadFailed) {
			mSwipeRefreshLayoutOrder.refreshComplete();
		} else {
			page = 1;
			noMoreData = false;
			requestOrders();
		}
	}

	/**
	 * Listener for "Load More"
	 */
	@Override
	public void onLoadMore() {
		// page grows even when noMoreData is set, but requestOrders then sends nothing.
		page++;
		requestOrders();
	}

	public static class RefreshEvent {
	}
}
