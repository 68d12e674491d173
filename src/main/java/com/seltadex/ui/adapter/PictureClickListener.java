/*
 * Forwards a click on a picture to MiaoSelectPictureAdapter.openPreview, passing the position
 * fixed at creation and the clicked view; create is the only way to build one.
 */
package com.seltadex.ui.adapter;

import android.view.View;

final class PictureClickListener implements View.OnClickListener {
    private final MiaoSelectPictureAdapter adapter;
    private final int position;

    private PictureClickListener(MiaoSelectPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MiaoSelectPictureAdapter adapter, int position) {
        return new PictureClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openPreview(position, v);
    }
}
