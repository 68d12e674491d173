/*
 * Shows a grid of entries fetched page by page. onCreateView binds the views, requests the first
 * page and attaches the item-click and load-more listeners, each of which receives this fragment.
 * Responses go to PpAttentionCallback.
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
import com.seltadex.ui.adapter.PpAttentionAdapter;
import com.seltadex.ui.view.LoadMoreGridView;
import com.zhy.http.okhttp.OkHttpUtils;

public class PpAttentionFragment extends BaseFragment implements View.OnClickListener {
	@Bind(R.id.attention_pp_gridView)
	LoadMoreGridView attentionPpGridView;
	@Bind(R.id.text_view_empty_pp)
	RelativeLayout textViewEmptyPp;

	/**
	 * Neither page nor noMoreData is changed in this class, and loadAttentions reads only page.
	 */
	int page = 1;
	boolean noMoreData;
	PpAttentionAdapter adapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_pp, container, false);
		ButterKnife.bind(this, inflate);
		// The request needs only page and the user id, so it can be sent before the listeners are
		// attached.
		loadAttentions();
		setupItemClick();
		attentionPpGridView.setOnLoadMoreListener(new LoadMoreGridListener(this));
		return inflate;
	}

	public void setupItemClick(){
		attentionPpGridView.setOnItemClickListener(new PpAttentionItemClickListener(this));
	}

	final void loadAttentions(){
		// PP_ATTENTION_URL takes two arguments: user id, then page.
		String url = String.format(ApiUrls.PP_ATTENTION_URL, App.uid, page);
		OkHttpUtils.get().url(url).build().execute(new PpAttentionCallback(this));
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onClick(View v) {

	}
}
