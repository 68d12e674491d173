/*
 * Applies one page of followed users to ActtentionFragment. The first successful reply builds the
 * adapter; after that, page 1 replaces the items and later pages append. An empty first page shows
 * the empty view. Every outcome first ends the pull-to-refresh and load-more spinners.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.MyActtention;
import com.seltadex.ui.adapter.ActtentionAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 我的关注: fills or extends the followed-user list, as FansDataCallback does for fans; an empty
 * later page ends the paging.
 */
class ActtentionCallback extends OkHttpResultCallback<MyActtention> {
    final ActtentionFragment fragment;

    ActtentionCallback(ActtentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A failed request only stops the spinners; page is left unchanged.
        fragment.ptrFrame.refreshComplete();
        fragment.listView.loadComplete();
    }

    @Override
    public void onResponse(MyActtention result) {
        fragment.ptrFrame.refreshComplete();
        fragment.listView.loadComplete();
        // After the spinners stop, a non-200 reply changes nothing else.
        if (result.getStatus() != 200) return;
        List<MyActtention.DataEntity> data = result.getData();
        if (data == null || data.isEmpty()) {
            if (fragment.page == 1) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.noMoreData2 = true;
            }
            return;
        }
        fragment.emptyView.setVisibility(View.GONE);
        // The first reply with data builds the adapter directly from it, whatever the page. From
        // then on, page 1 replaces the items and later pages append.
        if (fragment.adapter == null) {
            fragment.adapter = new ActtentionAdapter(fragment.getActivity(), data);
            fragment.listView.setAdapter(fragment.adapter);
        } else if (fragment.page == 1) {
            fragment.adapter.replaceItems(data);
        } else {
            fragment.adapter.addItems(data);
        }
        fragment.listView.setIsLoadMore(false);
    }
}
