/*
 * A plain click listener built through create, with no debouncing. Each click goes straight to
 * ConfirmOrderActivityNew.onCouponsClick with the clicked view, so every rapid tap reaches the
 * handler.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class ConfirmOrderNewClickListener implements View.OnClickListener {
  private final ConfirmOrderActivityNew activity;

  private ConfirmOrderNewClickListener(ConfirmOrderActivityNew activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ConfirmOrderActivityNew activity) {
    return new ConfirmOrderNewClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onCouponsClick(view);
  }
}
