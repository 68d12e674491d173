/*
 * Loads fans into the FansFragment's list, and the fragment's refreshing and loadingMore flags
 * decide whether new data replaces or extends it. Each outcome first ends the pull-to-refresh and
 * load-more indicators so neither keeps spinning.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.MyFans;
import com.seltadex.ui.adapter.FansAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class FansDataCallback extends OkHttpResultCallback {
    final FansFragment fragment;

    FansDataCallback(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        showFans((MyFans) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.ptrFrame.refreshComplete();
        fragment.listView.loadComplete();
    }

    public void showFans(MyFans result) {
        fragment.ptrFrame.refreshComplete();
        fragment.listView.loadComplete();

        if (result.getStatus() == 200) {
            List<MyFans.DataEntity> data = result.getData();
            // An empty page 1 shows the empty view; an empty later page hides it. Both return
            // early and keep the items already listed.
            if (data == null || data.isEmpty()) {
                if (fragment.page == 1) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                }
                return;
            }
            // The first successful load creates the adapter and attaches it; later loads reuse it.
            if (fragment.adapter == null) {
                fragment.adapter = new FansAdapter(fragment.getActivity(), data);
                fragment.listView.setAdapter(fragment.adapter);
            } else {
                if (fragment.refreshing) {
                    fragment.adapter.removeAllItems();
                    fragment.adapter.addItems(data);
                } else if (fragment.loadingMore) {
                    fragment.adapter.addItems(data);
                }
            }

            fragment.listView.setIsLoadMore(false);
        }
        // The empty-data return above skips this line, so noMoreData is cleared only for non-200
        // responses and non-empty pages.
        fragment.noMoreData = false;
    }
}
