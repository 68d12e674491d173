/*
 * Tracks the horizontal drag distance in pixels and clears the activity's rightEnabled flag when a
 * finger is released past an end. That means a drag of more than 200 rightwards on page 1, or more
 * than 200 leftwards on page imageCount. Returning false leaves the event unconsumed, so the pager
 * still scrolls.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PageTouchListener implements View.OnTouchListener {

  final BigPictureShopDetailsActivity activity;

  PageTouchListener(BigPictureShopDetailsActivity activity) {

    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        activity.touchDownX = event.getX();
        activity.dragDistanceX = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        activity.dragDistanceX = event.getX() - activity.touchDownX;
        break;
      case MotionEvent.ACTION_UP:
        if(activity.dragDistanceX>200  && activity.viewPager.getCurrentItem()==1){
          activity.rightEnabled = false;
          break;
        }
        if(activity.dragDistanceX<-200 && activity.viewPager.getCurrentItem()==activity.imageCount){
          activity.rightEnabled = false;
        }

    }
    return false;

  }

}
