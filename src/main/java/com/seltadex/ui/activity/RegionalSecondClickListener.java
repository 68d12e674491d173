/*
 * Forwards clicks to the regional activity's onHeadTitleClick with the clicked view. The private
 * constructor makes create the only way to build one.
 */
package com.seltadex.ui.activity;

import android.view.View;

final  class RegionalSecondClickListener implements View.OnClickListener {
  private final RegionalActivity activity;

  private RegionalSecondClickListener(RegionalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegionalActivity activity) {
    return new RegionalSecondClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onHeadTitleClick(view);
  }
}
