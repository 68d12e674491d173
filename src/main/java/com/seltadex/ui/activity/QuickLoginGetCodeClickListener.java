/*
 * Sends debounced clicks to the quick-login activity's clickGetCode with the clicked view. Repeat
 * taps made before the debounce resets are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickLoginGetCodeClickListener extends DebouncingOnClickListener {
  final QuickLoginActivity$$ViewBinder binder;
  final QuickLoginActivity activity;

  QuickLoginGetCodeClickListener(QuickLoginActivity$$ViewBinder binder,
      QuickLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickGetCode(view);
  }
}
