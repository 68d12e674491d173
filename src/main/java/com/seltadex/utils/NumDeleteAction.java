/*
 * Cancel button listener for showMessageDialog; its handler does no work of its own.
 */
package com.seltadex.utils;

import android.content.DialogInterface;

class NumDeleteAction implements DialogInterface.OnClickListener {
	final CameraLauncher launcher;

	NumDeleteAction(CameraLauncher cameraLauncher) {
		launcher = cameraLauncher;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
