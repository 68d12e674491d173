/*
 * Sends debounced clicks to the next register screen's clickCommit with the clicked view. Repeat
 * taps made before the debounce resets are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterNextCommitClickListener extends DebouncingOnClickListener {
  final RegisterNextActivity$$ViewBinder binder;
  final RegisterNextActivity activity;

  RegisterNextCommitClickListener(RegisterNextActivity$$ViewBinder binder,
      RegisterNextActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickCommit(view);
  }
}
