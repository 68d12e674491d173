package com.seltadex.ui.activity;

import com.seltadex.mode.Comment;
import com.seltadex.ui.adapter.CommentListAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Fills the comment list from a response. It stops the pull-to-refresh spinner on errors, and on
 * every response.
 */
class CommentListCallback extends OkHttpResultCallback {
    final CommentListActivity activity;

    CommentListCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleComments((Comment) response);

    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug("htp", e.toString());
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.commentListView.setIsLoadMore(false);
    }

    public void handleComments(Comment response) {

        if (response.getStatus() != 200) {
            activity.swipeRefreshLayout.setRefreshing(false);
            activity.commentListView.setIsLoadMore(false);
            return;
        }

        final List<Comment.DataEntity> commentsList = response.getData();
        activity.swipeRefreshLayout.setRefreshing(false);
        // A null or empty page during load-more shows the footer, sets noMoreData and returns early,
        // so the adapter is untouched and setIsLoadMore is not reset.
        if (commentsList == null || commentsList.size() == 0) {

            if (activity.loadingMore) {//是加载更多
                activity.commentListView.addFooterView(activity.footerView);
                activity.noMoreData = true;
                return;
            } else {
                activity.commentListView.removeFooterView(activity.footerView);
            }
        }
        // The first response creates the adapter. Later ones replace the items on refresh, append
        // them on load-more, and are dropped otherwise.
        if (activity.adapter == null) {
            activity.adapter = new CommentListAdapter(activity, commentsList);
            activity.commentListView.setAdapter(activity.adapter);
        } else {
            if (activity.refreshing) {
                activity.adapter.removeAllItems();
                activity.adapter.addItems(commentsList);
            } else if (activity.loadingMore) {
                activity.adapter.addItems(commentsList);

            }
        }
        activity.commentListView.setIsLoadMore(false);

    }

}
