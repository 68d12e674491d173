/*
 * Applies one page of followed tags to BqAttentionFragment's grid. Every path that reaches the
 * grid ends by clearing its loading state.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.BqAttention;
import com.seltadex.ui.adapter.BqAttentionAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 关注的标签: page 1 fills the grid, later pages append; an empty later page ends the paging.
 */
class BqAttentionCallback extends OkHttpResultCallback<BqAttention> {
    final BqAttentionFragment fragment;

    BqAttentionCallback(BqAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Takes the failed page back so the next load-more asks for the same page again; page 1 is
        // never decremented.
        if (fragment.page > 1) fragment.page--;
        if (fragment.attentionBqGridView != null) fragment.attentionBqGridView.setIsLoadMore(false);
    }

    @Override
    public void onResponse(BqAttention response) {
        // With no grid, the reply is dropped and the loading state is not touched.
        if (fragment.attentionBqGridView == null) return;
        if (response.getStatus() == 200) {
            List<BqAttention.DataBean> data = response.getData();
            if (data == null || data.isEmpty()) {
                // An empty first page changes nothing here; only an empty later page sets
                // noMoreData.
                if (fragment.page != 1) fragment.noMoreData = true;
            } else {
                if (fragment.page == 1) {
                    fragment.textViewEmptyBq.setVisibility(View.GONE);
                    // Page 1 always builds a fresh adapter over data, replacing whatever list was
                    // shown before.
                    fragment.adapter = new BqAttentionAdapter(fragment.getActivity(), data);
                    fragment.attentionBqGridView.setAdapter(fragment.adapter);
                } else {
                    // Later pages append to the adapter's own item list, then the shared notify
                    // below redraws it.
                    fragment.adapter.getItems().addAll(data);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        }
        fragment.attentionBqGridView.setIsLoadMore(false);
    }
}
