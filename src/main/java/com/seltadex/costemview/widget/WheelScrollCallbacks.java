/*
 * Relays WheelScroller events to a WheelView. Each scroll distance goes to doScroll, and
 * scrollOffset is then clamped to the view height in either direction. Start and finish set
 * isScrolling and notify the wheel's listeners, and finish also zeroes the offset.
 */
package com.seltadex.costemview.widget;

class WheelScrollCallbacks implements WheelScroller.ScrollListener {
	final WheelView wheel;
	
	WheelScrollCallbacks(WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public void onJustify() {
		// A time of 0 selects WheelScroller's 400 default, and offsets of one pixel or less are
		// not animated back.
		if (Math.abs(wheel.scrollOffset) > 1) {
			wheel.scroller.startScroll(wheel.scrollOffset, 0);
		}
	}

	@Override
	public void onScroll(int distance) {
		wheel.doScroll(distance);
		int height = wheel.getHeight();
		if (wheel.scrollOffset > height) {
			wheel.scrollOffset = height;
			wheel.scroller.stopScroll();
		} else if (wheel.scrollOffset < -height) {
			wheel.scrollOffset = -height;
			wheel.scroller.stopScroll();
		}
	}

	@Override
	public void onScrollingFinished() {
		if (wheel.isScrolling) {
			wheel.notifyScrollingListenersFinished();;
			wheel.isScrolling = false;
		}
		wheel.scrollOffset = 0;
		wheel.invalidate();
	}

	@Override
	public void onScrollingStarted() {
		wheel.isScrolling = true;
		wheel.notifyScrollingListenersStarted();;
	}
}
