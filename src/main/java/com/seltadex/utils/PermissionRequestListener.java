/*
 * OK button listener for showMessageDialog; it asks the system for the permission given at
 * construction, using the launcher's permission request code.
 */
package com.seltadex.utils;

import android.content.DialogInterface;

class PermissionRequestListener implements DialogInterface.OnClickListener {
	final CameraLauncher launcher;
	final String permission;

	PermissionRequestListener(CameraLauncher cameraLauncher, String permission) {
		launcher = cameraLauncher;
		this.permission = permission;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		launcher.requestPermission(permission);
	}
}
