/*
 * Forwards each debounced click to FindPassWordActivity.clickPicVeify, which is called without the
 * view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PicVerifyClickListener extends DebouncingOnClickListener {
  final FindPassWordActivity$$ViewBinder binder;
  final FindPassWordActivity activity;

  PicVerifyClickListener(FindPassWordActivity$$ViewBinder binder, FindPassWordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickPicVeify();
  }
}
