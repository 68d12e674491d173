/*
 * Lists the goods the current user has liked. On create it loads page one for App.uid and hands
 * the response to MyLikeGoodsCallback. Item clicks, long clicks and load-more events go to
 * listener classes that receive the activity, and cancelLike sends a cancel request for one goods
 * id.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.ui.adapter.MyLikeGoodsAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

public class MyLikeGoodsActivity extends ToolbarActivity implements View.OnClickListener {
    MyLikeGoodsAdapter adapter;
    int userId;
    int page = 1;
    @Bind(R.id.lv_mylikegoods)
    LoadMoreListView lvMylikegoods;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.text_view_left)
    TextView textViewLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before the fields are used below; otherwise textViewCenter and
        // lvMylikegoods would still be null.
        ButterKnife.bind(this);
        textViewCenter.setText("我赞过的宝贝");

        initViews();
        initListView();
        lvMylikegoods.setOnLoadMoreListener(new MyLikeGoodsLoadMoreListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mylikegoods;
    }

    /**
     * 监听listview的点击事件
     */
    public void initListView() {
        lvMylikegoods.setOnItemClickListener(new MyLikeGoodsItemClickListener(this));
        lvMylikegoods.setOnItemLongClickListener(new MyLikeGoodsLongClickListener(this));
    }

    public void initViews() {
        userId = App.uid;
        // The request uses the current page field, which starts at 1; userId is copied from
        // App.uid on every call.
        String url = String.format(ApiUrls.MY_LIKE_GOODS, userId, page);
        OkHttpUtils.get().url(url).build().execute(new MyLikeGoodsCallback(this));
    }

    final void cancelLike(String gid) {
        // gid goes into the URL exactly as given, next to App.uid; the response goes to
        // MyLikeGoodsStubCallback.
        String url = String.format(ApiUrls.CANCEL_LIKE, App.uid, gid);
        OkHttpUtils.get().url(url).build().execute(new MyLikeGoodsStubCallback(this));
    }
}
