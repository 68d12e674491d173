/*
 * Runnable that sends an empty message with code 0 to the scroller's handler, so the step itself
 * runs on that handler's thread.
 */
package com.seltadex.ui.view.viewfow;

class FlowAutoTrigger implements java.lang.Runnable {
    final ViewFlow.FlowAutoScroller autoScroller;

    FlowAutoTrigger(ViewFlow.FlowAutoScroller autoScroller) {
        super();
        this.autoScroller = autoScroller;
    }

    public void run() {
        autoScroller.handler.sendEmptyMessage(0);
    }
}
