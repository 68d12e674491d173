/*
 * Handles the messages ScrollTask sends and, on this handler's looper thread, moves the pager one
 * page with wraparound. It moves back when the direction is DIRECTION_REVERSE and forward for any
 * other value. It stops the AutoScroller once the pager has been garbage-collected or has no
 * adapter.
 */
package com.seltadex.ui.view.viewfow;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler{

    private final LoopViewPager.AutoScroller autoScroller;
    AutoScrollHandler(LoopViewPager.AutoScroller autoScroller){
        super();
        this.autoScroller = autoScroller;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LoopViewPager pager = this.autoScroller.viewPagerRef.get();
        if (pager != null) {
            if (pager.pagerAdapter != null) {
                int currentItem = pager.getCurrentItem();
                if (pager.direction == LoopViewPager.DIRECTION_REVERSE) {
                    currentItem--;
                    if (currentItem < 0) {
                        // E.g. with a count of 5, reverse from item 0 wraps to 4, and forward from
                        // item 4 wraps to 0.
                        currentItem = pager.pagerAdapter.getCount() - 1;
                    }
                } else {
                    currentItem++;
                    if (currentItem > pager.pagerAdapter.getCount() - 1) {
                        currentItem = 0;
                    }

                }
                pager.setCurrentItem(currentItem, true);

            } else {
                this.autoScroller.stop();
            }
        } else {
            this.autoScroller.stop();
        }

    }

}
