/*
 * Maps permission-flow callbacks onto the startup activity. scheduleCheck launches StartActivity
 * without finishing, requestMissingPermissions and onAllGranted close the activity, and
 * checkPermissions does nothing.
 */
package com.seltadex.ui.activity;

class StartupPermissionListener implements PermissionManagerActivity.PermissionCallback {

    final StartupPermissionActivity activity;

    StartupPermissionListener(StartupPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void scheduleCheck() {
        activity.openStartActivity();
    }

    @Override
    public void checkPermissions() {
    }

    @Override
    public void requestMissingPermissions() {
        activity.finish();
    }

    @Override
    public void onAllGranted() {
        activity.finish();
    }

}
