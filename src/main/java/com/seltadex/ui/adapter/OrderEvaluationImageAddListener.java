/*
 * Opens the image picker when the trailing add cell of an evaluation's image grid is tapped.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.view.ImagePicker;
import com.seltadex.ui.activity.OrderEvaluationActivity;

class OrderEvaluationImageAddListener implements View.OnClickListener {
	private final OrderEvaluationImageAdapter adapter;
	private final int position;

	OrderEvaluationImageAddListener(OrderEvaluationImageAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// When the cell count equals the image count there is no add cell, so the tap is ignored.
		// With 2 images and 3 cells, index 2 is the add cell.
		if (adapter.getCount() == adapter.imageFiles.size()) {
			return;
		}

		// only the trailing "add" cell opens the picker
		if (position == adapter.getCount() - 1) {
			OrderEvaluationActivity activity = (OrderEvaluationActivity) adapter.context;
			// The picker is created on the first tap and kept on the adapter. A tap while it is
			// showing does nothing.
			if (adapter.imagePicker == null)
				adapter.imagePicker = new ImagePicker(activity);

			if (!adapter.imagePicker.isShowing()) {
				// The event carries the adapter's own position, not this cell's index.
				EventBus.getDefault().post(new OrderEvaluationImageAdapter.ImagePosition(adapter.position));
				adapter.imagePicker.show(activity.rootLayout);
			}
		}
	}
}
