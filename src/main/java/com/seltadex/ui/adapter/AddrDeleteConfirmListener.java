/*
 * Runs when the delete dialog's positive button is pressed. It looks up the address id at the
 * click listener's stored position and passes both the id and the position to
 * AddrAdapter.requestDeleteAddress.
 */
package com.seltadex.ui.adapter;

import android.content.DialogInterface;

class AddrDeleteConfirmListener implements DialogInterface.OnClickListener {

    final AddrDeleteClickListener parent;

    AddrDeleteConfirmListener(AddrDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.requestDeleteAddress(parent.adapter.items.get(parent.position).getUser_addrid(), parent.position);
    }
}
