/*
 * Passes a tapped grid cell's position, together with the grid adapter it belongs to, to
 * SearchFilterAdapter.toggleBrand, which decides how the brand selection changes.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class SearchFilterItemClickListener2 implements AdapterView.OnItemClickListener {

    final SearchFilterAdapter adapter;
    final SearchFilterGirdViewAdapter gridAdapter;

    SearchFilterItemClickListener2(SearchFilterAdapter adapter, SearchFilterGirdViewAdapter gridAdapter) {
        this.adapter = adapter;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggleBrand(position, gridAdapter);
    }
}
