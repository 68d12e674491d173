/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * FindPassWordActivity.clickCommit with the clicked view, so rapid repeat taps do not submit
 * twice.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
  final FindPassWordActivity$$ViewBinder binder;
  final FindPassWordActivity activity;

  CommitClickListener(FindPassWordActivity$$ViewBinder binder, FindPassWordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickCommit(view);
  }
}
