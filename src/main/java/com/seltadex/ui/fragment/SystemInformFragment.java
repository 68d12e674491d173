/*
 * Lists entries fetched page by page. onCreateView binds the list, attaches the item-click
 * listener, requests page 1 and hands load-more to LoadMoreListListener, which receives this
 * fragment. Each request builds its URL from the page, a fixed platform string and the user id and
 * passes a SystemInformCallback for the response.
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
import com.seltadex.ui.adapter.SystemInfromAdaper;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 系统消息
 */
public class SystemInformFragment extends BaseFragment {
	@Bind(R.id.fragment_system_infrom_lv)
	LoadMoreListView fragmentSystemInfromLv;

	/**
	 * page and noMoreData are not changed in this class; loadInforms only reads them.
	 */
	int page = 1;
	boolean noMoreData;
	SystemInfromAdaper adapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_system_infrom, container, false);
		ButterKnife.bind(this, inflate);
		// This must follow bind because the listener is set on the bound list.
		setupItemClick();
		loadInforms();
		fragmentSystemInfromLv.setOnLoadMoreListener(new LoadMoreListListener(this));
		return inflate;
	}

	public void setupItemClick(){
		fragmentSystemInfromLv.setOnItemClickListener(new SystemInformItemClickListener(this));
	}

	public void loadInforms(){
		// While noMoreData is set, requests for pages after the first are dropped; page 1 is always
		// requested.
		if(noMoreData && page>1){
			return ;
		}
		// SYSTEM_INFORM_URL takes page, platform name and user id, in that order.
		String url = String.format(ApiUrls.SYSTEM_INFORM_URL, page, "android", App.uid);
		OkHttpUtils.get().url(url).build().execute(new SystemInformCallback(this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}


}
