/*
 * Handles taps on comment list rows. It opens the publish comment screen for a logged-in user, or
 * the login screen otherwise.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.application.App;
import com.seltadex.utils.PriceFormatter;

class CommentListItemClick implements AdapterView.OnItemClickListener {
    final CommentListActivity activity;

    CommentListItemClick(CommentListActivity commentListActivity) {
        activity = commentListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped comment's uid and name are read from the adapter item at the row position
        // before the login check runs.
        int uid = this.activity.adapter.getItems().get(position).getUid();
        String name = this.activity.adapter.getItems().get(position).getName();
        // App.uid must be positive to count as logged in. The post id string is parsed to an int
        // and passed along with the uid and name.
        if (App.uid > 0) {
            PublishCommentActivity.start(this.activity, PriceFormatter.parseInt(this.activity.postId), uid, name, true);
            return;
        }
        LoginActivity.start(this.activity, false);
    }
}
