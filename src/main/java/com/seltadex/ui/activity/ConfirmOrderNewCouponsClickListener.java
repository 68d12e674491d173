package com.seltadex.ui.activity;

import android.view.View;

final class ConfirmOrderNewCouponsClickListener implements View.OnClickListener {
  private final ConfirmOrderActivityNew activity;

  private ConfirmOrderNewCouponsClickListener(ConfirmOrderActivityNew activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ConfirmOrderActivityNew activity) {
    return new ConfirmOrderNewCouponsClickListener(activity);
  }

  /**
   * Forwards every click to onAddressContainerClick with the clicked view. There is no debouncing.
   */
  @Override public void onClick(View view) {
    activity.onAddressContainerClick(view);
  }
}
