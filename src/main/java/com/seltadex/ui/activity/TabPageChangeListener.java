/*
 * Keeps the activity's indicator in step with the pager. Each page selection passes its position
 * to updateIndicator, while scroll progress and scroll-state changes are ignored.
 */
package com.seltadex.ui.activity;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShopDetailsActivityForTrolley activity;

    TabPageChangeListener(ShopDetailsActivityForTrolley activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
