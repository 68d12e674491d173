/*
 * Shows the list of 达人吧 the current user follows, loaded page by page over HTTP. onCreateView
 * inflates the layout, binds the views, sends the first request, then attaches the item-click and
 * load-more listeners. requestList builds the URL from App.uid and the page field and hands the
 * response to a callback that is given this fragment. The click and load-more listeners are also
 * given the fragment, so they share its adapter, page and noMoreData fields.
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
import com.seltadex.ui.adapter.MhwAttentionAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 我关注的达人吧
 */
public class MhwAttentionFragment extends BaseFragment {

    @Bind(R.id.fragment_acttention_mhw_lv)
    LoadMoreListView fragmentActtentionMhwLv;

    @Bind(R.id.text_view_empty_mhw)
    RelativeLayout textViewEmptyMhw;

    MhwAttentionAdapter adapter;//达人吧 适配器


    /**
     * Starts at 1; in this class it is only read, by requestList when it builds the URL.
     */
    int page = 1;

    boolean noMoreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mhw,container,false);

        ButterKnife.bind(this,view);

        requestList();//请求我关注的达人吧列表数据

        bindItemClick();//绑定达人吧列表item点击事件

        fragmentActtentionMhwLv.setOnLoadMoreListener(new MhwAttentionLoadMoreListener(this));//达人吧listview加载更多监听
        return view;
    }


    /**
     * 绑定达人吧列表item点击事件
     */

    public void bindItemClick()
    {
        fragmentActtentionMhwLv.setOnItemClickListener(new MhwAttentionItemClickListener(this));
    }



    /**
     * 请求我关注的达人吧列表数据
     */


    public void requestList()
    {

        // The list URL takes the user id first and the page number second.
        String url = String.format(ApiUrls.MHW_ATTENTION_LIST,App.uid,page);

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MhwAttentionDataCallback(this));//callback回调请求列表数据

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the two view fields are null, so any code that reads them after the
        // view is destroyed sees null.
        ButterKnife.unbind(this);
    }
}
