/*
 * Posted by RefreshLoopTask through the header's post, so it runs on the UI thread: it logs the
 * header's frame counter, wraps it into 0..8 and invalidates so onDraw shows that frame.
 */
package com.seltadex.ui.view.viewfow;

import android.util.Log;

class FrameTickTask implements java.lang.Runnable {
    final com.seltadex.ui.view.viewfow.RefreshLoopTask owner;

    FrameTickTask(RefreshLoopTask refreshLoopTask ) {
        super();
        this.owner = refreshLoopTask;
    }

    public void run() {
        Log.d("UIReset","invalidateindex"+this.owner.owner.frameIndex);
        this.owner.owner.frameIndex = this.owner.owner.frameIndex % 9;
        this.owner.owner.invalidate();
    }
}
