/*
 * Stateless click listener, kept as one shared instance, that closes the dialog it belongs to; it
 * serves as the permission dialog's exit button.
 */
package com.seltadex.utils;

import android.content.DialogInterface;

final class LengthComparators implements DialogInterface.OnClickListener {
	private static final LengthComparators INSTANCE = new LengthComparators();

	private LengthComparators() {
	}

	public static DialogInterface.OnClickListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		CameraLauncher.dismissDialog(dialog, which);
	}
}
