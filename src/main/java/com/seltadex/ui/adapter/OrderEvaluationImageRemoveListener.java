/*
 * Removes the tapped image by index and redraws the grid, so the images after it move down one
 * index.
 */
package com.seltadex.ui.adapter;

import android.view.View;

class OrderEvaluationImageRemoveListener implements View.OnClickListener {
	private final OrderEvaluationImageAdapter adapter;
	private final int position;

	OrderEvaluationImageRemoveListener(OrderEvaluationImageAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.imageFiles.remove(position);
		adapter.notifyDataSetChanged();
	}
}
