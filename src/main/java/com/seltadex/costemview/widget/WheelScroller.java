/*
 * Turns touch input and animated Scroller motion into pixel distances for a ScrollListener. Drags
 * report each move directly, while flings and startScroll run a Scroller that ScrollHandler steps
 * through repeated messages. After a release or a finished scroll message, onTouchUp asks the
 * listener to justify and posts the justify message, whose end calls notifyFinished. The
 * isScrolling flag makes the started and finished callbacks each fire once per scroll.
 */
package com.seltadex.costemview.widget;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WheelScroller {
	public interface ScrollListener {
		void onJustify();

		void onScroll(int distance);

		void onScrollingFinished();

		void onScrollingStarted();
	}

	private boolean isScrolling;

	/**
	 * Used by startScroll when time is 0, and Scroller durations are in milliseconds.
	 */
	private static final int DEFAULT_DURATION = 400;

	public static final int MSG_JUSTIFY = 1;

	/**
	 * ScrollHandler keys on this value: when a message 0 animation ends it justifies through
	 * onTouchUp, while message 1 ends the scroll through notifyFinished.
	 */
	private final int MSG_SCROLL = 0;

	private final int MSG_FINISH = 1;
	/**
	 * Package-visible, like listener, scroller and lastY, because ScrollHandler and
	 * ScrollGestureListener read and drive them directly.
	 */
	Handler handler;

	ScrollListener listener;

	public WheelScroller(Context context, ScrollListener listener) {
		handler = new ScrollHandler(this);
		gestureDetector = new GestureDetector(context, gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		this.listener = listener;
		this.context = context;
	}

	/**
	 * 设置滑轮动画
	 *
	 * @param interpolator
	 *            动画
	 */
	public void setInterpolator(Interpolator interpolator) {
		// Any running animation is stopped before the swap, since its progress does not carry over
		// to the new Scroller and ScrollHandler reads whichever one is current.
		scroller.forceFinished(true);
		scroller = new Scroller(context, interpolator);
	}

	/**
	 * 滑轮开始滚动
	 *
	 * @param distance
	 *            滚动总移动的距离
	 * @param time
	 *            滚动需要使用的时间
	 */
	public void startScroll(int distance, int time) {
		scroller.forceFinished(true);
		// lastY restarts at 0 to match the start y of 0, and the listener receives lastY minus
		// currY, so a distance of 120 reaches it as deltas summing to -120.
		lastY = 0;
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time
				: DEFAULT_DURATION);
		sendMessage(MSG_SCROLL);
		beginScroll();
	}

	/**
	 * 立刻停止滑轮滚动
	 */
	public void stopScroll() {
		scroller.forceFinished(true);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch records its y and halts the animation and pending messages, so the
			// finger takes over at once.
			lastTouchY = event.getY();
			scroller.forceFinished(true);
			clearMessages();
			break;

		case MotionEvent.ACTION_MOVE:
			// 确定移动得具体距离
			int distanceY = (int) (event.getY() - lastTouchY);
			if (distanceY != 0) {
				beginScroll();
				listener.onScroll(distanceY);
				lastTouchY = event.getY();
			}
			break;
		}

		// On ACTION_UP the wheel is justified at once unless the detector consumed the event, as
		// onFling does; a fling justifies later, when its message 0 animation ends.
		if (!gestureDetector.onTouchEvent(event)
				&& event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp();
		}
		return true;
	}

	/**
	 * Clearing first keeps a single message in flight, so two handler loops never step the same
	 * Scroller.
	 */
	void sendMessage(int what) {
		clearMessages();
		handler.sendEmptyMessage(what);
	}

	private void clearMessages() {
		handler.removeMessages(MSG_SCROLL);
		handler.removeMessages(MSG_JUSTIFY);
	}

	final void onTouchUp() {
		listener.onJustify();
		// Sending this clears any message 0 that onJustify may have posted through startScroll, so
		// a justify animation runs under message 1 and ends in notifyFinished.
		sendMessage(MSG_JUSTIFY);
	}

	/**
	 * Guards the started callback so it fires once, until notifyFinished clears the flag.
	 */
	private void beginScroll() {
		if (!isScrolling) {
			isScrolling = true;
			listener.onScrollingStarted();
		}
	}

	void notifyFinished() {
		if (isScrolling) {
			listener.onScrollingFinished();
			isScrolling = false;
		}
	}

	/**
	 * Y of the previous Scroller step; startScroll and onFling reset it to 0 before each
	 * animation.
	 */
	int lastY;

	private float lastTouchY;

	Scroller scroller;

	private Context context;

	private GestureDetector gestureDetector;
	private GestureDetector.SimpleOnGestureListener gestureListener = new ScrollGestureListener(
			this);

}
