/*
 * Click handler for one FansAdapter row that sends the row's uid and position to the adapter's
 * followUser.
 */
package com.seltadex.ui.adapter;

import android.view.View;

class FansItemClickListener implements View.OnClickListener {

    final FansAdapter adapter;
    final int position;

    FansItemClickListener(FansAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.followUser(adapter.items.get(position).getUid(), position);
    }
}
