/*
 * Butter Knife click listener that forwards the tapped view to SettingActivity.clickCheckUpdate.
 * Its debouncing base class filters out rapid repeat taps before doClick runs.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    CheckUpdateClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickCheckUpdate(view);
    }
}
