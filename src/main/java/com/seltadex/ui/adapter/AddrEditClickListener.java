/*
 * Opens the address editor for one row of an address list and waits for its result, sending that
 * row's address id, its index and the adapter-wide deleteMode flag.
 */
package com.seltadex.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.seltadex.ui.activity.AddrActivity;
import com.seltadex.ui.activity.EditAddrActivity;

class AddrEditClickListener implements View.OnClickListener {
	private final AddrAdapter adapter;
	private final int position;

	AddrEditClickListener(AddrAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context must be an AddrActivity, because the result is requested through
		// it with request code 3.
		Intent i = new Intent(adapter.context, EditAddrActivity.class);
		i.putExtra("address", adapter.items.get(position).getUser_addrid());
		i.putExtra("postion", position);
		i.putExtra("ismy", AddrAdapter.deleteMode);
		((AddrActivity) adapter.context).startActivityForResult(i,
				3);
	}

}
