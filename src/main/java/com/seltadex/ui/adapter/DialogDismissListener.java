/*
 * Closes the dialog when any of its buttons is pressed, whatever the which value is.
 */
package com.seltadex.ui.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	private final ParentOrderAdapter adapter;

	DialogDismissListener(ParentOrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
