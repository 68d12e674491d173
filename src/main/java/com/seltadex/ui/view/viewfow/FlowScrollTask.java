/*
 * Runnable that scrolls the flow to its targetScreen field, read when run rather than when built,
 * so the latest target wins.
 */
package com.seltadex.ui.view.viewfow;

class FlowScrollTask implements java.lang.Runnable {
    final ViewFlow flow;

    FlowScrollTask(ViewFlow viewFlow) {
        super();
        this.flow = viewFlow;
    }

    public void run() {
        this.flow.scrollToScreen(this.flow.targetScreen);
    }
}
