package com.seltadex.ui.view.viewfow;

import android.os.Handler;
import android.os.Message;

/**
 * Advances the flow to the next item, wrapping around at the end.
 */
class FlowAutoHandler extends Handler {
    final ViewFlow.FlowAutoScroller timer;

    FlowAutoHandler(ViewFlow.FlowAutoScroller timer) {
        super();
        this.timer = timer;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // No adapter means nothing to advance; the message is ignored.
        if (this.timer.flow.adapter != null) {
            int currentItem = this.timer.flow.getSelectedItemPosition();
            int size = this.timer.flow.adapter.getCount();
            // Wraps to 0 after the last item, e.g. item 4 of 5 moves to 0; a count of 0 would
            // throw.
            int slideTo = (currentItem + 1) % size;
            this.timer.flow.moveToPosition(slideTo, true);
        }

    }
}
