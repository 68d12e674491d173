/*
 * A RelativeLayout whose click comes from a GestureDetector's confirmed single tap, not from the
 * platform click path. setOnClickListener keeps the listener locally, so only the detector
 * callback calls it. Events are fed to the detector while intercepting and, once the layout owns
 * the gesture, in onTouchEvent.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    OnClickListener clickListener;

    private GestureDetector gestureDetector;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureDetector == null) {
            // Created on first use, because neither constructor sets it up.
            gestureDetector = new GestureDetector(getContext(), new SingleTapListener());
        }
        // The layout takes the gesture from its children only when the detector reports the event
        // as handled.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event already reached the detector through onInterceptTouchEvent.
        if (gestureDetector != null && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(event);
        }
        // Always true, so the rest of the gesture keeps arriving here once the layout receives it.
        return true;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Not passed to super, so the platform's own click handling never sees this listener.
        this.clickListener = l;
    }

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Confirmed taps come only after the double-tap timeout, so a double tap causes no
            // click.
            if (clickListener != null) {
                clickListener.onClick(MyRelativeLayout.this);
            }
            return true;
        }
    }

}
