/*
 * Applies one page of followed limited-time activities to XsAttentionFragment's list. Page 1
 * builds a new adapter, later pages append to it, and an empty later page sets noMoreData.
 * Whenever the list exists, its loading state is cleared at the end.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.XxAttention;
import com.seltadex.ui.adapter.XxAttentionAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 关注的限时活动: page 1 fills the list, later pages append; an empty later page ends the paging.
 */
class XsAttentionCallback extends OkHttpResultCallback<XxAttention> {
    final XsAttentionFragment fragment;

    XsAttentionCallback(XsAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Steps back over the failed page so the next load-more requests it again; page 1 is never
        // decremented.
        if (fragment.page > 1) fragment.page--;
        if (fragment.fragmentActtentionXxLv != null) fragment.fragmentActtentionXxLv.setIsLoadMore(false);
    }

    @Override
    public void onResponse(XxAttention response) {
        // With no list view, the reply is dropped without touching any state.
        if (fragment.fragmentActtentionXxLv == null) return;
        if (response.getStatus() == 200) {
            List<XxAttention.DataBean> data = response.getData();
            if (data == null || data.isEmpty()) {
                // An empty first page leaves the list and empty text as they were; only an empty
                // later page ends the paging.
                if (fragment.page != 1) fragment.noMoreData = true;
            } else {
                if (fragment.page == 1) {
                    fragment.textViewEmptyXs.setVisibility(View.GONE);
                    // Page 1 always builds a new adapter over data, replacing whatever list was
                    // shown before.
                    fragment.adapter = new XxAttentionAdapter(fragment.getActivity(), data);
                    fragment.fragmentActtentionXxLv.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.getItems().addAll(data);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        }
        fragment.fragmentActtentionXxLv.setIsLoadMore(false);
    }
}
