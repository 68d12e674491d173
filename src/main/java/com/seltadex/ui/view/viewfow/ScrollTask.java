/*
 * Runs on the executor thread and only sends message 0, so paging happens on the handler's thread.
 */
package com.seltadex.ui.view.viewfow;

class ScrollTask implements Runnable{

  private final LoopViewPager.AutoScroller autoScroller;
    ScrollTask(LoopViewPager.AutoScroller autoScroller){
        this.autoScroller = autoScroller;
    }
    @Override
    public void run() {
        autoScroller.handler.sendEmptyMessage(0);
    }

}
