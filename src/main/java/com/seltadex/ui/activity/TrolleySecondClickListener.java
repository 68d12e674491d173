package com.seltadex.ui.activity;

import android.view.View;

/**
 * Forwards a plain click to buy(view) on the details page.
 */
final class TrolleySecondClickListener implements View.OnClickListener {
  private final ShopDetailsActivityForTrolley trolley;

  private TrolleySecondClickListener(ShopDetailsActivityForTrolley trolley) {
    this.trolley = trolley;
  }

  @Override public void onClick(View view) {
    trolley.buy(view);
  }

  public static View.OnClickListener create(ShopDetailsActivityForTrolley trolley) {
    return new TrolleySecondClickListener(trolley);
  }
}
