/*
 * Advances the owner's Scroller one step per message, reports lastY minus the new y to the
 * listener, and reposts the same message until the animation is done; a finished message 0 then
 * justifies, and any other message ends the scroll.
 */
package com.seltadex.costemview.widget;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
	final WheelScroller owner;

	ScrollHandler(WheelScroller owner) {
		this.owner = owner;
	}

	// 通过handler控制滚动时的移动速度
	@Override
	public void handleMessage(Message message) {
		owner.scroller.computeScrollOffset();
		int currY = owner.scroller.getCurrY();
		int delta = owner.lastY - currY;
		owner.lastY = currY;
		if (delta != 0) {
			owner.listener.onScroll(delta);
		}

		// Forcing the Scroller finished here lets the isFinished check below stop the repost loop.
		if (Math.abs(currY - owner.scroller.getFinalY()) < 1) {
			currY = owner.scroller.getFinalY();
			owner.scroller.forceFinished(true);
		}
		if (!owner.scroller.isFinished()) {
			owner.handler.sendEmptyMessage(message.what);
		} else if (message.what == 0) {
			// 滚动消息结束后进行校正
			owner.onTouchUp();
		} else {
			owner.notifyFinished();
		}
	}
}
