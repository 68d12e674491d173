/*
 * Debouncing click listener that passes each accepted click on to the target activity's
 * clickDismiss handler, keeping the binder reference alongside it.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagDismissListener extends DebouncingOnClickListener {
  final AddTagActivity$$ViewBinder binder;
  final AddTagActivity target;

  AddTagDismissListener(AddTagActivity$$ViewBinder binder, AddTagActivity activity)
  {
    this.binder = binder;
    this.target = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.target.clickDismiss(view);
  }
}
