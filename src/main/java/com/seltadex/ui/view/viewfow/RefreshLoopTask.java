package com.seltadex.ui.view.viewfow;

/**
 * Posts a frame update to the header every 80 ms until the refresh stops.
 */
class RefreshLoopTask implements java.lang.Runnable {
    final com.seltadex.ui.view.viewfow.RefreshHeaderView owner;

    RefreshLoopTask(RefreshHeaderView headerView) {
        super();
        this.owner = headerView;
    }

    public void run() {
        // Reads stopped without synchronization; the loop ends once the header sets it.
        for (; !owner.stopped; ) {
            this.owner.post(new FrameTickTask(this));

            try {
                // sleep is static, so this pauses the loop thread itself, whatever refreshThread
                // holds.
                this.owner.refreshThread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
