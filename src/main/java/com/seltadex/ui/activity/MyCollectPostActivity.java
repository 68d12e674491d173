/*
 * Lists the user's collected posts in a grid that loads more items as it scrolls. Unlike the
 * toolbar screens, it sets its own content view and binds its views itself, hides the empty view
 * at start and then requests page one. The load-more listener and the response callback both
 * receive this activity and drive later loads through page and noMoreData. The left title text
 * finishes the screen.
 */
package com.seltadex.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.UserCollectLists;
import com.seltadex.ui.adapter.MyCollectPostListAdapter;
import com.seltadex.ui.view.LoadMoreGridView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectPostActivity extends TimedBaseActivity implements View.OnClickListener {

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.collect_gridView)
    LoadMoreGridView collectGridView;
    @Bind(R.id.text_view_empty)
    TextView textViewEmpty;
    @Bind(R.id.empty_view)
    RelativeLayout emptyView;

    MyCollectPostListAdapter adapter;

    int uid;
    /**
     * Pages count from 1; loadCollects requests whatever value page holds.
     */
    int page = 1;
    boolean noMoreData;

    List<UserCollectLists.DataEntity> collectList;
    List<UserCollectLists.DataEntity> collectItems = new ArrayList<UserCollectLists.DataEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_post);
        ButterKnife.bind(this);
        emptyView.setVisibility(View.GONE);
        textViewCenter.setText("我收藏的帖子");
        bindListeners();

        loadCollects();
        // A transparent selector removes the pressed highlight on grid items.
        collectGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        collectGridView.setOnLoadMoreListener(new CollectPostLoadMoreListener(this));
    }


    public void bindListeners() {
        textViewLeft.setOnClickListener(this);
        collectGridView.setOnItemClickListener(new CollectPostItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_left:
                finish();
                break;
        }
    }

    public void loadCollects() {
        // Stops further requests once noMoreData is set, but page 1 always loads, so a reload from
        // the first page still runs.
        if (noMoreData && page > 1) {
            return;
        }
        // The user id is read on every call, so a changed login is picked up on the next load.
        uid = App.uid;
        Log.v("uid", uid + "");
        String url = String.format(ApiUrls.collectPostsUrl, uid, page);

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new CollectPostsCallback(this));
    }
}
