/*
 * Cancel listener of the tip dialog: it closes the dialog and clears the launcher's tipDialog
 * field, so the next tip builds a new dialog.
 */
package com.seltadex.utils;

import android.content.DialogInterface;

final class NumAddAction implements DialogInterface.OnCancelListener {
	private final CameraLauncher launcher;

	private NumAddAction(CameraLauncher launcher) {
		this.launcher = launcher;
	}

	public static DialogInterface.OnCancelListener create(CameraLauncher launcher) {
		return new NumAddAction(launcher);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
    	launcher.tipDialog = null;
	}
}
