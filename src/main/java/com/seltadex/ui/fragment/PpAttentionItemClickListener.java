/*
 * Opens BrandDetailsActivity for the tapped grid cell, passing that item's getProduce_bid and
 * getSmall_image values from the fragment's adapter.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.ui.activity.BrandDetailsActivity;

class PpAttentionItemClickListener implements AdapterView.OnItemClickListener {
    final PpAttentionFragment fragment;

    PpAttentionItemClickListener(PpAttentionFragment ppAttentionFragment) {
        this.fragment = ppAttentionFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes adapter.getItems() directly, so the adapter must be the one attached to
        // the grid that was tapped.
        BrandDetailsActivity.start(this.fragment.getActivity(), this.fragment.adapter.getItems().get(position).getProduce_bid(), this.fragment.adapter.getItems().get(position).getSmall_image());
    }
}
