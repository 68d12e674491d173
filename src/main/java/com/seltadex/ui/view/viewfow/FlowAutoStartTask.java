/*
 * Wraps a call to the flow's startAutoFlow in a Runnable, so starting auto flow can be handed to
 * anything that runs Runnables.
 */
package com.seltadex.ui.view.viewfow;

class FlowAutoStartTask implements java.lang.Runnable {
    final ViewFlow flow;

    FlowAutoStartTask(ViewFlow viewFlow) {
        super();
        this.flow = viewFlow;
    }

    public void run() {
        this.flow.startAutoFlow();
    }
}
