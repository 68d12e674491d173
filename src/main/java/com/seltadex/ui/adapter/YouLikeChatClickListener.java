/*
 * Starts MiaoSelelctChatActivity with the tapped item's getProduce_price_good_id and getGood_name
 * values, then finishes the current screen. The adapter's context must therefore be a
 * MiaoSelelctChatActivity, or the cast throws.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.MiaoSelelctChatActivity;

class YouLikeChatClickListener implements View.OnClickListener {

    final YouLikeAdapter adapter;

    final int position;

    YouLikeChatClickListener(YouLikeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MiaoSelelctChatActivity.start(adapter.context, adapter.items.get(position).getProduce_price_good_id(),
                adapter.items.get(position).getGood_name());
        ((MiaoSelelctChatActivity)adapter.context).finish();
    }
}
