/*
 * Handles one page of brand-attention results for PpAttentionFragment. The fragment's page field,
 * advanced by the load-more listener, chooses the path: page 1 builds a new PpAttentionAdapter and
 * attaches it to the grid, and later pages append to the existing adapter.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.PpAttention;
import com.seltadex.ui.adapter.PpAttentionAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class PpAttentionCallback extends OkHttpResultCallback<PpAttention> {
    final PpAttentionFragment fragment;

    PpAttentionCallback(PpAttentionFragment ppAttentionFragment) {
        this.fragment = ppAttentionFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A failed later page steps the counter back, so the next load-more asks for the same page
        // again; page 1 is never decremented below 1.
        if (this.fragment.page > 1) this.fragment.page--;
        if (this.fragment.attentionPpGridView != null) this.fragment.attentionPpGridView.setIsLoadMore(false);
    }

    @Override
    public void onResponse(PpAttention response) {
        handleAttentionResponse(response);
    }

    public void handleAttentionResponse(PpAttention ppAttention) {
        if (this.fragment.attentionPpGridView == null) return;
        if (ppAttention.getStatus() == 200) {
            List<PpAttention.DataBean> data = ppAttention.getData();
            // An empty page after the first sets noMoreData, which marks paging as exhausted; an
            // empty first page leaves the empty-state text visible.
            if (data == null || data.isEmpty()) {
                if (this.fragment.page != 1) {
                    this.fragment.noMoreData = true;
                }
            } else {
                if (this.fragment.page == 1) {
                    this.fragment.textViewEmptyPp.setVisibility(View.GONE);
                    this.fragment.adapter = new PpAttentionAdapter(this.fragment.getActivity(), data);
                    this.fragment.attentionPpGridView.setAdapter(this.fragment.adapter);
                } else {
                    // Appending relies on the adapter built by an earlier page-1 response. Its
                    // item list is changed in place, then notifyDataSetChanged refreshes the grid.
                    this.fragment.adapter.getItems().addAll(data);
                }
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
        // Runs for any status once the grid exists, so a non-200 reply still ends the load-more
        // state.
        this.fragment.attentionPpGridView.setIsLoadMore(false);
    }
}
