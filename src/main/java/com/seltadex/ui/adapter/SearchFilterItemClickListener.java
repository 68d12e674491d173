/*
 * Passes a tap in one filter group's grid to adapter.selectSingle with the tapped position. It
 * also passes that group's own grid adapter, so the adapter knows which grid the position belongs
 * to.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class SearchFilterItemClickListener implements AdapterView.OnItemClickListener {
	private final SearchFilterAdapter adapter;
	private final SearchFilterGirdViewAdapter gridAdapter;

	SearchFilterItemClickListener(SearchFilterAdapter adapter,
			SearchFilterGirdViewAdapter gridAdapter) {
		this.adapter = adapter;
		this.gridAdapter = gridAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		adapter.selectSingle(position, gridAdapter);
	}

}
