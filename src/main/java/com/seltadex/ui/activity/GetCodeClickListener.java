/*
 * Forwards each debounced click to FindPassWordActivity.clickGetCode with the clicked view, so
 * rapid repeat taps send a single code request.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  final FindPassWordActivity$$ViewBinder binder;
  final FindPassWordActivity activity;

  GetCodeClickListener(FindPassWordActivity$$ViewBinder binder, FindPassWordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickGetCode(view);
  }
}
