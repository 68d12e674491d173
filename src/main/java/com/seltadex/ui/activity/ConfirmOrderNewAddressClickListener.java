package com.seltadex.ui.activity;

import android.view.View;

final class ConfirmOrderNewAddressClickListener implements View.OnClickListener {
  private final ConfirmOrderActivityNew activity;

  private ConfirmOrderNewAddressClickListener(ConfirmOrderActivityNew activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ConfirmOrderActivityNew activity) {
    return new ConfirmOrderNewAddressClickListener(activity);
  }

  /**
   * Forwards every click to onAddressNullClick with the clicked view. There is no debouncing.
   */
  @Override public void onClick(View view) {
    activity.onAddressNullClick(view);
  }
}
