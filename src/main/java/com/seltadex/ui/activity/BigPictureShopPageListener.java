/*
 * Drives the big-picture pager at its ends. Pages 0 and imageCount + 1 hold the neighbouring
 * products' edge pictures, and the pages between them hold the current product's images.
 * onPageSelected records the page and, for an image page, shows its name and greys or restores the
 * two buy buttons according to stock. onPageScrolled starts a neighbour request when the pager
 * rests on an edge page.
 */
package com.seltadex.ui.activity;

import android.support.v4.view.ViewPager;

import com.seltadex.R;
import com.seltadex.Logger;

class BigPictureShopPageListener implements ViewPager.OnPageChangeListener {

  final BigPictureShopDetailsActivity activity;

  BigPictureShopPageListener(BigPictureShopDetailsActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int postion, float positionOffset,
      int positionOffsetPixels) {

    Logger.debug("htp", "postion ===" + postion);
    Logger.debug("htp", "mCurrentPostion ===" + activity.currentPage);

    // Runs only while rightEnabled is false and leftEnabled is true. Clearing leftEnabled below
    // stops later scroll events from repeating the request until the flag is set back.
    if (!activity.rightEnabled && activity.leftEnabled) {
      if (activity.currentPage == 0 && postion == 0) {// 滑倒左边的第一边触发动作
        activity.leftEnabled = false;
        activity.direction = 2;
        // Saves the current product's first image; ProductRefreshCallback places it in
        // edgePictures[1] when direction is 2.
        activity.shopPicture = activity.pictures.get(0);
        activity.requestPage(2, 1);
      } else if (activity.currentPage == activity.imageCount + 1
          && postion == activity.imageCount + 1) { // 滑到成像最后一边触发动作
        activity.leftEnabled = false;
        activity.direction = 1;
        activity.shopPicture = activity.pictures.get(activity.pictures.size() - 1);
        activity.requestPage(1, 1);
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
    activity.currentPage = position;
    // The two edge pages are skipped. For page p the picture is pictures.get(p - 1), so page 1
    // shows the first image.
    if (!(position == 0) && !(position == activity.pictures.size() + 1)) {
      activity.textViewShopDescribe.setText(activity.pictures.get(position - 1).getName());
      activity.centerTextView.setText(activity.pictures.get(position - 1).getName());
      // Stock is compared as text; only the exact string "0" greys the buttons.
      if ("0".equals(activity.pictures.get(position - 1).getStock())) {
        activity.textViewAddToCar.setBackgroundColor(activity.getResources().getColor(R.color.color_cccccc));
        activity.textViewBuy.setBackgroundColor(activity.getResources().getColor(R.color.color_cccccc));
      }else {
        activity.textViewAddToCar.setBackgroundResource(R.drawable.big_picture_buy_selector);
        activity.textViewBuy.setBackgroundResource(R.drawable.big_picture_buy_selector);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

}
