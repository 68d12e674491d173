/*
 * Click listener for the tip dialog's go_permission button: it closes the dialog, clears tipDialog
 * so the dialog is rebuilt next time, then requests the camera permission.
 */
package com.seltadex.utils;

import android.Manifest;
import android.view.View;

final class TaxToggleClickListener implements View.OnClickListener {
	private final CameraLauncher launcher;

	private TaxToggleClickListener(CameraLauncher launcher) {
		this.launcher = launcher;
	}

	public static View.OnClickListener create(CameraLauncher launcher) {
		return new TaxToggleClickListener(launcher);
	}

	@Override
	public void onClick(View v) {
		// 请求相机权限
    	launcher.tipDialog.dismiss();
    	launcher.tipDialog = null;
		launcher.requestPermission(Manifest.permission.CAMERA);
	}
}
