/*
 * Loads one page of comments for the post id from the intent. CommentListCallback and the
 * item-click listener receive this activity, which is why the list state fields are
 * package-visible. Refresh goes back to page 1, load-more moves to the next page, and a
 * CommentPostedEvent from the EventBus triggers a refresh. The activity registers with the
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.ui.adapter.CommentListAdapter;
import com.seltadex.ui.view.LoadMoreListView;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

/**
 * 评论列表 of a community post: pull to refresh, load more at the end, tap a comment to reply to
 * its author, and the add button to write a comment (both need a login).
 */
public class CommentListActivity extends ToolbarActivity implements LoadMoreListView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String EXTRA_POST_ID = "POST_ID";

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.list_view_comment)
    LoadMoreListView commentListView;

    View footerView;
    CommentListAdapter adapter;
    String postId;
    boolean refreshing;
    boolean loadingMore;
    boolean noMoreData;
    /**
     * Starts at 1; onRefresh resets it and onLoadMore raises it before each request.
     */
    private int page = 1;

    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        centerTextView.setText("全部评论");
        disableRightButton();
        postId = getIntent().getStringExtra(EXTRA_POST_ID);
        TextView footer = new TextView(this);
        footer.setText("没有更多了");
        footerView = footer;
        swipeRefreshLayout.setOnRefreshListener(this);
        commentListView.setOnLoadMoreListener(this);
        commentListView.setOnItemClickListener(new CommentListItemClick(this));
        loadComments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    private void loadComments() {
        // The uid, post id and current page go into the comment list URL, so page must already
        // hold the wanted value when this is called.
        String url = String.format(Urls.COMMENT_LIST, App.uid, postId, page);
        OkHttpUtils.get().url(url).build().execute(new CommentListCallback(this));
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // Both flags are set together so each request is marked as exactly one of refresh or
        // load-more.
        loadingMore = false;
        page = 1;
        loadComments();
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        loadingMore = true;
        // Raised before the request goes out; the page stays advanced whatever the response is.
        page++;
        loadComments();
    }

    @OnClick(R.id.text_view_add_comment)
    public void addComment(View view) {
        // A uid above 0 counts as logged in; postId is parsed to an int for the publish screen.
        if (App.uid > 0) {
            PublishCommentActivity.start(this, PriceFormatter.parseInt(postId), 0, "", true);
        } else {
            LoginActivity.start(this, false);
        }
    }

    /**
     * EventBus calls this on the main thread for each posted CommentPostedEvent, and it reloads
     * from page 1.
     */
    public void onEventMainThread(PublishCommentActivity.CommentPostedEvent event) {
        onRefresh();
    }
}
