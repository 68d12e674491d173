/*
 * Advances PpAttentionFragment's shared page counter and requests that page. PpAttentionCallback
 * steps the counter back if the request fails.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreGridView;

class LoadMoreGridListener implements LoadMoreGridView.OnLoadMoreListener {
    final PpAttentionFragment fragment;

    LoadMoreGridListener(PpAttentionFragment ppAttentionFragment) {
        this.fragment = ppAttentionFragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.page++;
        this.fragment.loadAttentions();
    }
}
