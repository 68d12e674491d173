/*
 * Click listener for the flow that turns the clicked adapter position into a real index through
 * the adapter's FlowIndexMapper and hands it to the flow's own itemClickListener.
 */
package com.seltadex.ui.view.viewfow;

import android.view.View;

class ViewFlowItemClickAdapter implements ViewFlow.FlowItemClickListener {
    final ViewFlow flow;

    ViewFlowItemClickAdapter(ViewFlow viewFlow) {
        super();
        this.flow = viewFlow;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The adapter must implement FlowIndexMapper; any other adapter throws ClassCastException
        // here.
        int trueIndex = ((ViewFlow.FlowIndexMapper) this.flow.adapter).getRealPosition(pos);
        this.flow.itemClickListener.onItemClick(view, trueIndex);
    }
}
