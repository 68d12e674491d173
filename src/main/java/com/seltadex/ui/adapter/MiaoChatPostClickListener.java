/*
 * Click handler for one MiaoChatPostAdapter row that opens CommunityDetailsAtivity for the post id
 * of the item at its position.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.CommunityDetailsAtivity;

class MiaoChatPostClickListener implements View.OnClickListener {

    final MiaoChatPostAdapter adapter;
    final int position;

    MiaoChatPostClickListener(MiaoChatPostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is read from the adapter's list when the click happens, so position must still
        // be in range then.
        CommunityDetailsAtivity.launch(adapter.context, adapter.items.get(position).getPost_id());
    }
}
