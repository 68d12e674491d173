/*
 * Click handler for a GrideViewAdapter cell that shows the adapter's ImagePicker targeting the
 * cell's img2 view.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.seltadex.ui.view.ImagePicker;

class GrideViewPreviewClickListener implements View.OnClickListener {

    final GrideViewAdapter adapter;
    final GrideViewAdapter.ViewHolder holder;
    GrideViewPreviewClickListener(GrideViewAdapter adapter, GrideViewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The picker is made on the first click and kept on the adapter, so every cell shares it;
        // adapter.context must be an Activity or the cast throws.
        if (adapter.imageSelector == null) {
            adapter.imageSelector = new ImagePicker((Activity) adapter.context);
        }
        adapter.imageSelector.show(holder.img2);
    }
}
