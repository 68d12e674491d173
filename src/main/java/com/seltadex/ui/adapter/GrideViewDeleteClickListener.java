/*
 * Delete-button handler for one GrideViewAdapter cell: it removes the file at that position from
 * the adapter's list and redraws the grid.
 */
package com.seltadex.ui.adapter;

import android.view.View;

class GrideViewDeleteClickListener implements View.OnClickListener {

    final GrideViewAdapter adapter;
    final int position;

    GrideViewDeleteClickListener(GrideViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * position is the index given at creation, so it must still be in range of files when the
     * click happens.
     */
    @Override
    public void onClick(View v) {
        // 移除本地
        adapter.files.remove(position);
        // 刷新适配器
        adapter.notifyDataSetChanged();
    }
}
