package com.seltadex.ui.activity;

import android.view.View;

/**
 * Forwards a plain click to trolley(view) on the details page.
 */
final class TrolleyFirstClickListener implements View.OnClickListener {
  private final ShopDetailsActivityForTrolley trolley;

  private TrolleyFirstClickListener(ShopDetailsActivityForTrolley trolley) {
    this.trolley = trolley;
  }

  @Override public void onClick(View view) {
    trolley.trolley(view);
  }

  public static View.OnClickListener create(ShopDetailsActivityForTrolley trolley) {
    return new TrolleyFirstClickListener(trolley);
  }
}
