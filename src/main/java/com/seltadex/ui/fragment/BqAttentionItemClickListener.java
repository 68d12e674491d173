/*
 * Looks the tapped tag up in the fragment's adapter by its click position and opens SearchActivity
 * on its tag name.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.ui.activity.SearchActivity;

/**
 * A tapped tag is searched for by its name.
 */
class BqAttentionItemClickListener implements AdapterView.OnItemClickListener {
    final BqAttentionFragment fragment;

    BqAttentionItemClickListener(BqAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchActivity.start(fragment.getActivity(), false, fragment.adapter.getItems().get(position).getTag_name());
    }
}
