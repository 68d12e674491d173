package com.seltadex.ui.view.viewfow;

class FlowAutoTrigger implements java.lang.Runnable {
    final ViewFlow.FlowAutoScroller timer;

    FlowAutoTrigger(ViewFlow.FlowAutoScroller autoScroller) {
        super();
        this.timer = autoScroller;
    }

    public void run() {
        // Moves the work onto the handler's thread; the message content is unused.
        timer.handler.sendEmptyMessage(0);
    }
}
