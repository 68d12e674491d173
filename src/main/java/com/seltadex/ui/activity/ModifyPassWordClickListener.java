/*
 * Forwards a click from the ButterKnife binding to the activity's clickCommit;
 * DebouncingOnClickListener drops repeat clicks until it re-enables itself on a later main-thread
 * pass.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPassWordClickListener extends DebouncingOnClickListener {
    final ModifyPassWordActivity$$ViewBinder binder;
    final ModifyPassWordActivity activity;

    ModifyPassWordClickListener(ModifyPassWordActivity$$ViewBinder binder, ModifyPassWordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickCommit(view);
    }
}
