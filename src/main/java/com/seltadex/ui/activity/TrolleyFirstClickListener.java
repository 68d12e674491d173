/*
 * A plain click listener that calls the activity's trolley method on every tap. Build it through
 * create, as the constructor is private.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class TrolleyFirstClickListener implements View.OnClickListener {
  private final ShopDetailsActivityForTrolley activity;

  private TrolleyFirstClickListener(ShopDetailsActivityForTrolley activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.trolley(view);
  }

  public static View.OnClickListener create(ShopDetailsActivityForTrolley activity) {
    return new TrolleyFirstClickListener(activity);
  }
}
