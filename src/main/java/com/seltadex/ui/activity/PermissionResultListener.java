/*
 * Permission callback for WelcomeActivity. onAllGranted and requestMissingPermissions both finish
 * the activity, scheduleCheck is the one path that calls proceed, and checkPermissions is empty.
 */
package com.seltadex.ui.activity;

class PermissionResultListener
    implements com.seltadex.ui.activity.PermissionManagerActivity.PermissionCallback
{

    final WelcomeActivity activity;

    PermissionResultListener(WelcomeActivity welcomeactivity)
    {
        super();
        activity = welcomeactivity;
    }

    public void checkPermissions()
    {
    }

    public void onAllGranted()
    {
        activity.finish();
    }

    public void requestMissingPermissions()
    {
        activity.finish();
    }

    public void scheduleCheck()
    {
        activity.proceed();
    }
}
