/*
 * A plain click listener that calls the activity's buy method on every tap, without debouncing.
 * Instances come only from the static create factory.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class TrolleySecondClickListener implements View.OnClickListener {
  private final ShopDetailsActivityForTrolley activity;

  private TrolleySecondClickListener(ShopDetailsActivityForTrolley activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.buy(view);
  }

  public static View.OnClickListener create(ShopDetailsActivityForTrolley activity) {
    return new TrolleySecondClickListener(activity);
  }
}
