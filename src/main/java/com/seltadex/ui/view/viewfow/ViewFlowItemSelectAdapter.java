/*
 * Selection listener for the flow that maps the adapter position to a real index, jumps back into
 * the loop when an end slot is selected, and then reports the real index to the flow's
 * itemSelectedListener.
 */
package com.seltadex.ui.view.viewfow;

import android.view.View;

class ViewFlowItemSelectAdapter implements ViewFlow.FlowItemSelectListener {
    final ViewFlow flow;

    ViewFlowItemSelectAdapter(ViewFlow viewFlow) {
        super();
        this.flow = viewFlow;
    }

    @Override
    public void onItemSelected(View view, int position) {
        // As with clicks, the adapter must implement FlowIndexMapper or the cast throws.
        int trueIndex = ((ViewFlow.FlowIndexMapper) this.flow.adapter).getRealPosition(position);
        // at either end, jump without animation so the flow keeps looping
        if (position == 0 || position == this.flow.adapter.getCount() - 1) {
            this.flow.moveToPosition(trueIndex + 1, false);
        }

        // The listener gets the real index, not the adapter position, and is called after any
        // jump.
        this.flow.itemSelectedListener.onItemSelected(view, trueIndex);
    }
}
