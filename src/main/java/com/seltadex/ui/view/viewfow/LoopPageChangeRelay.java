/*
 * Internal page listener that LoopViewPager registers on the underlying ViewPager. It forwards
 * scroll-state, scroll and selection events to the single user listener. When the adapter is a
 * LoopPagerAdapter, it turns padded positions into the wrapped adapter's positions. When scrolling
 * settles on one of the two padding pages, it jumps without animation to the real page with the
 * same content, which is what makes the pager loop.
 */
package com.seltadex.ui.view.viewfow;

import android.support.v4.view.ViewPager;

class LoopPageChangeRelay extends ViewPager.SimpleOnPageChangeListener {
    final LoopViewPager pager;
    LoopPageChangeRelay(LoopViewPager pager){
        this.pager = pager;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // The user listener sees each state before any jump made below.
        if (this.pager.userPageListener != null) {
            this.pager.userPageListener.onPageScrollStateChanged(state);
        }
            if(this.pager.pagerAdapter instanceof LoopViewPager.LoopPagerAdapter) {
                LoopViewPager.LoopPagerAdapter adapter = (LoopViewPager.LoopPagerAdapter)this.pager.pagerAdapter;
            // Example with 3 real pages (count 5): settling on item 4, the copy of real page 0,
            // jumps to item 1; settling on item 0, the copy of real page 2, jumps to item 3.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                int position = pager.getCurrentItem();
                if (position == adapter.getCount() - 1) {
                    this.pager.setCurrentItem(adapter.getFirstRealPosition(), false);
                } else if (position == 0) {
                    this.pager.setCurrentItem(adapter.getLastRealPosition(), false);
                }

            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

        if (this.pager.userPageListener != null) {
            if(this.pager.pagerAdapter instanceof LoopViewPager.LoopPagerAdapter) {
                LoopViewPager.LoopPagerAdapter adapter = (LoopViewPager.LoopPagerAdapter)this.pager.pagerAdapter;
                // E.g. padded item 4 is reported as position 0.
                this.pager.userPageListener.onPageScrolled(adapter.toRealPosition(position), positionOffset, positionOffsetPixels);

            }else{
                this.pager.userPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

    }

    @Override
    public void onPageSelected(int position) {

        if (this.pager.userPageListener != null) {
            if(this.pager.pagerAdapter instanceof LoopViewPager.LoopPagerAdapter) {
                LoopViewPager.LoopPagerAdapter adapter = (LoopViewPager.LoopPagerAdapter)this.pager.pagerAdapter;
                this.pager.userPageListener.onPageSelected(adapter.toRealPosition(position));
            }else{
                this.pager.userPageListener.onPageSelected(position);
            }

        }
    }

}
