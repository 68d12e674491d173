/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * FindPassWordNextActivity.clickCommit with the clicked view, so rapid repeat taps submit only
 * once.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextCommitClickListener extends DebouncingOnClickListener {
  final FindPassWordNextActivity$$ViewBinder binder;
  final FindPassWordNextActivity activity;

  NextCommitClickListener(FindPassWordNextActivity$$ViewBinder binder, FindPassWordNextActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickCommit(view);
  }
}
