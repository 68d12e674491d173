/*
 * A ButterKnife debounced listener: DebouncingOnClickListener drops rapid repeat clicks and passes
 * each accepted click, with its view, to ConfirmOrderActivityNew.clickCommit.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderNewCommitClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivityNew$$ViewBinder binder;

  final ConfirmOrderActivityNew activity;

  ConfirmOrderNewCommitClickListener(ConfirmOrderActivityNew$$ViewBinder binder,
      ConfirmOrderActivityNew activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickCommit(view);
  }
}
