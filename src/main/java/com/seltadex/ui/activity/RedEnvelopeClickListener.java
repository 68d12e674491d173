/*
 * Click listener that takes each click let through by the ButterKnife DebouncingOnClickListener
 * base and forwards it, with the clicked view, to ARedEnvelopeActivity.clickButton.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedEnvelopeClickListener extends DebouncingOnClickListener {

  final ARedEnvelopeActivity$$ViewBinder binder;
  final ARedEnvelopeActivity activity;

  RedEnvelopeClickListener(ARedEnvelopeActivity$$ViewBinder binder, ARedEnvelopeActivity activity) {
    this.binder = binder;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {
    activity.clickButton(view);
  }
}
