/*
 * Click handler for one ActtentionAdapter row that passes the row's uid and its position to the
 * adapter's cancelFollow.
 */
package com.seltadex.ui.adapter;

import android.view.View;

class ActtentionItemClickListener implements View.OnClickListener {

    final ActtentionAdapter adapter;
    final int position;

    ActtentionItemClickListener(ActtentionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when the click happens, so position must still be in range of
        // items at that time.
        adapter.cancelFollow(adapter.items.get(position).getUid(), position);
    }
}
