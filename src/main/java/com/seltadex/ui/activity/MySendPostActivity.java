/*
 * Shows the current user's own posts in a load-more grid and requests one page, handled by
 * MySendPostCallback, on create. The left title text finishes the screen, and grid item clicks and
 * load-more events go to listener classes that receive the activity. A RefreshEvent with refresh
 * set closes the screen. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.MySendPost;
import com.seltadex.ui.activity.sendbbs.SendBBSActivity;
import com.seltadex.ui.adapter.MySendPostAdapter;
import com.seltadex.ui.view.LoadMoreGridView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MySendPostActivity extends BaseActivity implements View.OnClickListener {

    boolean hasMore;
    List<MySendPost.DataEntity> posts;

    int userId;
    int page = 1;
    MySendPostAdapter adapter;

    @Bind(R.id.text_view_left)
    TextView textViewLeft;
    @Bind(R.id.text_view_center)
    TextView textViewCenter;
    @Bind(R.id.send_post_gridview)
    LoadMoreGridView sendPostGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_post);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; without that, the bus would keep a reference to the
        // finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);

        textViewCenter.setText("我的发帖");
        initListeners();
        loadPosts();
        sendPostGridview.setOnLoadMoreListener(new MySendPostLoadMoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only an event with refresh true closes the screen; false is ignored.
     */
    public void onEventMainThread(SendBBSActivity.RefreshEvent refreshEvent) {
        if (refreshEvent.refresh) {
            finish();
        }
    }


    public void initListeners() {
        textViewLeft.setOnClickListener(this);

        sendPostGridview.setOnItemClickListener(new MySendPostItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the left text view uses this listener, so its id is the only case handled.
        switch (v.getId()) {
            case R.id.text_view_left:
                finish();
                break;
        }
    }

    public void loadPosts() {
        if (hasMore && page > 1) {
            return;
        }
        userId = App.uid;
        // userId is re-read from App.uid each call, and the URL carries the current page field.
        String url = String.format(ApiUrls.MY_SEND_POST, userId, page);
        OkHttpUtils.get().url(url).build().execute(new MySendPostCallback(this));
    }

}
