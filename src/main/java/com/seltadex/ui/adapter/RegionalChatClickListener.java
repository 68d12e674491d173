/*
 * Opens the chat selection screen for one list row. The row's good id and name are read from the
 * adapter's items when tapped, using the index fixed at construction.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.ui.activity.MiaoSelelctChatActivity;

class RegionalChatClickListener implements View.OnClickListener {
	private final RegionalAdapter adapter;
	private final int position;

	RegionalChatClickListener(RegionalAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		MiaoSelelctChatActivity.start(adapter.context,
				adapter.items.get(position).getProduce_price_good_id(),
				adapter.items.get(position).getGood_name());
	}
}
