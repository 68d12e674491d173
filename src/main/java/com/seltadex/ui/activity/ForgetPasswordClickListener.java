/*
 * Debounced click handler, created by the login view binder, that passes the clicked view to
 * LoginActivity.forgetPassword; the parent class drops rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.forgetPassword(view);
    }
}
