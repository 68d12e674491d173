/*
 * Sends debounced clicks to the quick-login activity's clickPicVeify; the view is not passed on,
 * and repeat taps made before the debounce resets are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickLoginPicVerifyClickListener extends DebouncingOnClickListener {
  final QuickLoginActivity$$ViewBinder binder;
  final QuickLoginActivity activity;

  QuickLoginPicVerifyClickListener(QuickLoginActivity$$ViewBinder binder,
      QuickLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickPicVeify();
  }
}
