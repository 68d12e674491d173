/*
 * Handler that moves the flow held by its FlowAutoScroller one step forward, animated, for each
 * message it receives; while the adapter is null a message does nothing.
 */
package com.seltadex.ui.view.viewfow;

import android.os.Handler;
import android.os.Message;

/**
 * Advances the flow to the next item, wrapping around at the end.
 */
class FlowAutoHandler extends Handler {
    final ViewFlow.FlowAutoScroller autoScroller;

    FlowAutoHandler(ViewFlow.FlowAutoScroller autoScroller) {
        super();
        this.autoScroller = autoScroller;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.autoScroller.flow.adapter != null) {
            int currentItem = this.autoScroller.flow.getSelectedItemPosition();
            int size = this.autoScroller.flow.adapter.getCount();
            // With 5 items, position 4 gives (4 + 1) % 5 = 0.
            int slideTo = (currentItem + 1) % size;
            this.autoScroller.flow.moveToPosition(slideTo, true);
        }

    }
}
