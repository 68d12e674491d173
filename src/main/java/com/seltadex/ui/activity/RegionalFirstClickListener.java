/*
 * Forwards clicks to the regional activity's onHeadMoreClick with the clicked view. The private
 * constructor makes create the only way to build one.
 */
package com.seltadex.ui.activity;

import android.view.View;

final  class RegionalFirstClickListener implements View.OnClickListener {
  private final RegionalActivity activity;

  private RegionalFirstClickListener(RegionalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegionalActivity activity) {
    return new RegionalFirstClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onHeadMoreClick(view);
  }
}
