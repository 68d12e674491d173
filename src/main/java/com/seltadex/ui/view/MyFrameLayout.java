/*
 * Turns confirmed single taps anywhere in the layout, including over its children, into calls to
 * the click listener, using a gesture detector that sees events both when they are intercepted and
 * when they reach the layout itself.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout {
    private GestureDetector  gestureDetector;
    OnClickListener onClickListener;
    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (null == gestureDetector) {
            this.gestureDetector = new GestureDetector(getContext(), new Touch());
        }
        // Whatever the detector reports as handled becomes the intercept decision, so a handled
        // event is taken from the child.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN already reached the detector through the intercept hook.
        if (gestureDetector != null && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev);
        }
        return true;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Kept here rather than passed to super, so clicks come only from a confirmed single tap.
        this.onClickListener = l;
    }

    private  class Touch extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // 处理单击的触屏事件
            if (onClickListener != null) {
                onClickListener.onClick(MyFrameLayout.this);
            }
            return true;
        }
    }
}
