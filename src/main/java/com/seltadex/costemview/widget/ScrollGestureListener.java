/*
 * Starts a fling on the owning WheelScroller's Scroller and posts message 0 so ScrollHandler
 * animates it, while onScroll only consumes drags.
 */
package com.seltadex.costemview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelScroller owner;

	ScrollGestureListener(WheelScroller owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		owner.lastY = 0;
		// Velocity is negated because ScrollHandler reports lastY minus currY, which turns the
		// motion back into the finger's direction.
		owner.scroller.fling(0, owner.lastY, 0, (int) -velocityY, 0, 0,
				-Integer.MAX_VALUE, Integer.MAX_VALUE);
		// 0 为滚动消息
		owner.sendMessage(0);
		return true;
	}
}
