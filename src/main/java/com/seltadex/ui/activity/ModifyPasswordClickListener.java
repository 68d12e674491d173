/*
 * Butter Knife click listener that forwards the tapped view to
 * SettingActivity.clickModifyPassWord. The debouncing base class drops rapid repeat taps before
 * doClick.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    ModifyPasswordClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickModifyPassWord(view);
    }
}
