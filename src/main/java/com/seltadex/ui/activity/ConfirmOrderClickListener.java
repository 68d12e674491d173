package com.seltadex.ui.activity;

import android.view.View;

final class ConfirmOrderClickListener implements View.OnClickListener {
  private final ConfirmOrderActivity activity;

  private ConfirmOrderClickListener(ConfirmOrderActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ConfirmOrderActivity activity) {
    return new ConfirmOrderClickListener(activity);
  }

  /**
   * Forwards each click to editAddress with the clicked view. There is no debouncing here,
   * unlike the ButterKnife listeners.
   */
  @Override public void onClick(View view) {
    activity.editAddress(view);
  }
}
