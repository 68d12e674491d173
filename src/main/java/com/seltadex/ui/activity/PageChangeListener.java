/*
 * Keeps the banner's page indicator in step with the ViewPager. Only a page selection is
 * forwarded, as updateIndicator(position); scroll offsets and scroll-state changes are ignored.
 */
package com.seltadex.ui.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ShopDetailsActivityABTest activity;

    PageChangeListener(ShopDetailsActivityABTest activity) {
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
