/*
 * Extends FlowItemSelectListener with a ViewFlow setter and a four-int scroll callback.
 */
package com.seltadex.ui.view.viewfow;

public interface ViewFlowIndicator extends ViewFlow.FlowItemSelectListener {

	void setViewFlow(ViewFlow view);

	void onScrolled(int h, int v, int oldh, int oldv);

}
