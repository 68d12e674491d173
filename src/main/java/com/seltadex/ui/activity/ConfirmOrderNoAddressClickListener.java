/*
 * A ButterKnife debounced listener: DebouncingOnClickListener drops rapid repeat clicks and passes
 * each accepted click, with its view, to ConfirmOrderActivity.addressNull.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderNoAddressClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity$$ViewBinder binder;

  final ConfirmOrderActivity activity;

  ConfirmOrderNoAddressClickListener(ConfirmOrderActivity$$ViewBinder binder,
      ConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.addressNull(view);
  }
}
