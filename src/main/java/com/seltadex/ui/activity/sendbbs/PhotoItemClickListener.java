/*
 * Click handler for a photo cell that moves the grid's single selection to its file index, posts
 * the File on the default EventBus and redraws the grid.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import de.greenrobot.event.EventBus;

import java.io.File;

class PhotoItemClickListener implements View.OnClickListener {

    final int position;
    final File file;
    final PhotoGridAdapter adapter;

    PhotoItemClickListener(PhotoGridAdapter photoGridAdapter, int position, File file) {
        this.adapter = photoGridAdapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View v) {

        // Tapping the cell that is already selected does nothing and posts no event; e.g. with 0
        // selected, tapping file 3 leaves selection at 0 false, 3 true and selectedPosition 3.
        if (adapter.selectedPosition != position) {

            adapter.selection.put(adapter.selectedPosition, false);
            adapter.selection.put(position, true);

            // 记录新的选中位置
            adapter.selectedPosition = position;
            // 发送选中的图片文件
            EventBus.getDefault().post(file);
            adapter.notifyDataSetChanged();
        }
    }
}
