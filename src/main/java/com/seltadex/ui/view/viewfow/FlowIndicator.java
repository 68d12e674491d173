package com.seltadex.ui.view.viewfow;

/**
 * Indicator fed by ViewFlow with view switches and scroll positions.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	/**
	 * Set the current ViewFlow. This method is called by the ViewFlow when the
	 * FlowIndicator is added to a ViewFlow.
	 * 图标和viewflow配合
	 * @param view
	 */
	public void setViewFlow(ViewFlow view);

	/**
	 * <p>
	 * Implementations should always save the top position of the ViewFlow.
	 * </p>
	 * <p>
	 * The x-position in scroll pixels represents the starting pixel of the
	 * first visible view, which is not necessarily the currently active view.
	 * The currently active view can be calculated by dividing the scroll
	 * position through the width of a view.
	 * </p>
	 * 
	 * @param h
	 *            the current horizontal scroll position
	 * @param v
	 *            the current vertical scroll position
	 * @param oldH
	 *            the previous horizontal scroll position
	 * @param oldV
	 *            the previous vertical scroll position
	 */
	void onScrolled(int h, int v, int oldH, int oldV);
}
