/*
 * Settings button listener of the permission dialog; it forwards to
 * CameraLauncher.onSettingsClicked, which closes the dialog and opens this app's system settings
 * page.
 */
package com.seltadex.utils;

import android.content.DialogInterface;

final class PermissionSettingsListener implements DialogInterface.OnClickListener {
	private final CameraLauncher launcher;

	private PermissionSettingsListener(CameraLauncher launcher) {
		this.launcher = launcher;
	}

	public static DialogInterface.OnClickListener create(CameraLauncher launcher) {
		return new PermissionSettingsListener(launcher);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		launcher.onSettingsClicked(dialog, which);
	}
}
