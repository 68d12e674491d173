/*
 * Receives a page of the user's own posts for MySendPostActivity and loads it into the grid. Page
 * 1 with data replaces the activity's posts list and installs a new adapter over that list. Later
 * pages append to the same list and notify the adapter, which works because the adapter and the
 * activity share one list object.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MySendPost;
import com.seltadex.ui.adapter.MySendPostAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MySendPostCallback extends OkHttpResultCallback {
    final MySendPostActivity activity;

    MySendPostCallback(MySendPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSendPosts((MySendPost) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.sendPostGridview.setLoadMoreComplete(true);
    }

    public void handleSendPosts(MySendPost result) {
        // This runs before the status check, so every reply ends the grid's load-more state,
        // including non-200 ones.
        activity.sendPostGridview.setLoadMoreComplete(true);
        if (result.getStatus() == 200) {
            List<MySendPost.DataEntity> datas = result.getData();
            if (datas != null && !datas.isEmpty()) {
                if (activity.page == 1) {
                    activity.posts = datas;
                    activity.adapter = new MySendPostAdapter(activity, activity.posts);
                    activity.sendPostGridview.setAdapter(activity.adapter);
                } else {
                    activity.posts.addAll(datas);
                    activity.adapter.notifyDataSetChanged();
                }
            } else if (activity.page == 1) {
                if (activity.adapter == null) {
                    activity.adapter = new MySendPostAdapter(activity, activity.posts);
                    activity.sendPostGridview.setAdapter(activity.adapter);
                }
            } else {
                activity.hasMore = true;
            }
        }
    }
}
