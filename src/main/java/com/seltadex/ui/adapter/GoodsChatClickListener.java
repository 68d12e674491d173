/*
 * Opens the chat screen for the goods row at position, passing its good id and name.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.MiaoSelelctChatActivity;

/**
 * Click listener for chat action.
 */
class GoodsChatClickListener implements View.OnClickListener {
    final MiaoGoodsProductAdapter adapter;
    final int position;

    GoodsChatClickListener(MiaoGoodsProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both values are read from adapter.items at click time, so they belong to whatever item
        // sits at position then.
        MiaoSelelctChatActivity.start(adapter.context,
                adapter.items.get(position).getProduce_price_good_id(),
                adapter.items.get(position).getGood_name());
    }
}
