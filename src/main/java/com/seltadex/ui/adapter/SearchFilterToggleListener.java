/*
 * Flips a filter group's expanded flag, rotates its arrow image about the X axis to match, and
 * redraws the list with the new state.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import android.animation.ObjectAnimator;

class SearchFilterToggleListener implements View.OnClickListener {
	private final SearchFilterAdapter adapter;
	private final int position;
	private final SearchFilterAdapter.ViewHolder holder;

	SearchFilterToggleListener(SearchFilterAdapter adapter, int position,
			SearchFilterAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		adapter.expandedStates.put(position, !adapter.expandedStates.get(position));

		// The new flag picks the direction: expanding turns the arrow from 0 to 180 degrees, and
		// collapsing turns it back from 180 to 0, each over 300 ms.
		if (adapter.expandedStates.get(position)) {
			ObjectAnimator.ofFloat(holder.mImageView, "rotationX",
					new float[]{0, 180}).setDuration(300).start();
		} else {
			ObjectAnimator.ofFloat(holder.mImageView, "rotationX",
					new float[]{180, 0}).setDuration(300).start();
		}

		adapter.notifyDataSetChanged();
	}

}
