/*
 * Forwards each debounced click to HandleAfterSellActivity.returnGoods with the clicked view, so
 * rapid repeat taps start the return only once.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnGoodsClickListener extends DebouncingOnClickListener {
  final HandleAfterSellActivity$$ViewBinder binder;
  final HandleAfterSellActivity activity;

  ReturnGoodsClickListener(HandleAfterSellActivity$$ViewBinder binder, HandleAfterSellActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.returnGoods(view);
  }
}
