/*
 * The first startup screen. On creation it asks PermissionManagerActivity for the phone-state and
 * external-storage write permissions, and its listener can later call openStartActivity to launch
 * StartActivity.
 */
package com.seltadex.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

public class StartupPermissionActivity extends TimedBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionManagerActivity.startRequired(this, new StartupPermissionListener(this),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    final void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
    }

}
