/*
 * On global layout it unregisters whatever listener the flow keeps in globalLayoutListener, then
 * reapplies the flow's currentIndex through setSelection now that the views have sizes.
 */
package com.seltadex.ui.view.viewfow;

import android.view.ViewTreeObserver;

class FlowLayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ViewFlow flow;

    FlowLayoutReadyListener(ViewFlow flow) {
        super();
        this.flow = flow;
    }

    public void onGlobalLayout() {
        this.flow.getViewTreeObserver().removeGlobalOnLayoutListener(this.flow.globalLayoutListener);
        this.flow.setSelection(this.flow.currentIndex);
    }
}
