/*
 * Sends debounced clicks to the register activity's clickGetImgCode; the view is not passed on,
 * and repeat taps made before the debounce resets are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterImgCodeClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  RegisterImgCodeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.clickGetImgCode();
  }
}
