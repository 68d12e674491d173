/*
 * Handles one page of collected posts. Entries that are hidden, deleted or have an invalid status
 * are dropped, the rest are appended to the grid's backing list, and an empty page either ends
 * paging or shows the empty view. Load-more is disabled on both success and error, so the footer
 * stops after each request.
 */
package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.mode.UserCollectLists;
import com.seltadex.ui.adapter.MyCollectPostListAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CollectPostsCallback extends OkHttpResultCallback {
    final MyCollectPostActivity activity;

    CollectPostsCallback(MyCollectPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCollectPosts((UserCollectLists) response);
    }

    public void handleCollectPosts(UserCollectLists result) {
        activity.collectGridView.disableLoadMore();
        if (result.getStatus() == 200) {
            // collectList holds only this page, while collectItems keeps every page shown so far.
            activity.collectList = result.getData();
            if (activity.collectList != null && !activity.collectList.isEmpty()) {
                for (int i = 0; i < activity.collectList.size(); i++) {
                    // An entry is dropped when its status is empty or "-1", or when is_hide or
                    // is_delete is "1"; e.g. [ok, hidden, ok] leaves [ok, ok].
                    if (activity.collectList.get(i).getStatus().isEmpty() ||
                            activity.collectList.get(i).getStatus().equals("-1")||
                            activity.collectList.get(i).getIs_hide().equals("1")||
                            activity.collectList.get(i).getIs_delete().equals("1")) {
                        activity.collectList.remove(i);
                        // the next item has moved into slot i
                        i--;
                    }
                }
                activity.collectItems.addAll(activity.collectList);
                // The adapter is built once over collectItems; later pages only notify it, since
                // they were added to that same list.
                if (activity.adapter == null) {
                    activity.adapter = new MyCollectPostListAdapter(activity, activity.collectItems);
                    activity.collectGridView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                // An empty first page shows the empty view; an empty later page sets noMoreData,
                // which marks the end of the list.
                if (activity.page == 1) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.textViewEmpty.setText("亲，你还没有收藏帖子");
                } else {
                    activity.noMoreData = true;
                }
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.collectGridView.disableLoadMore();
    }
}
