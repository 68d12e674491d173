/*
 * Sends a click on the bound commit button to AuthenticationActivity.commitUserInfo with the
 * clicked view. The ButterKnife debouncing base class filters quick repeat clicks, so a double tap
 * does not commit twice.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationCommitClickListener extends DebouncingOnClickListener {
    final AuthenticationActivity$$ViewBinder binder;
    final AuthenticationActivity target;

    AuthenticationCommitClickListener(AuthenticationActivity$$ViewBinder binder, AuthenticationActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.commitUserInfo(view);
    }
}
