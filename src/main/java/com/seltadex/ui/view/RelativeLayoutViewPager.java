/*
 * A RelativeLayout that sorts taps by where they land relative to its first child: left of it,
 * right of it, or elsewhere. Each event goes both to a GestureDetector and to normal dispatch, so
 * the layout observes taps without taking them from its children. Only the x position is used.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutViewPager extends RelativeLayout {

    private static final String TAG = "RelativeLayoutViewPager";

    private GestureDetector gestureDetector;

    private OnChildClickListener clickListener;

    public RelativeLayoutViewPager(Context context) {
        super(context);
    }

    public RelativeLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelativeLayoutViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no children there is nothing to classify, so the detector stays idle or uncreated.
        if (getChildCount() != 0) {
            if (gestureDetector == null) {
                gestureDetector = new GestureDetector(getContext(), new TapListener());
            }
            // The detector's result is ignored; dispatch goes on as usual either way.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnChildClickListener(OnChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called with the tap's side relative to the first child.
     */
    public interface OnChildClickListener {

        void onClickChildView();

        void onClickChildViewLeft();

        void onClickChildViewRight();

    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (clickListener != null) {
                // Only the first child is compared against.
                View childView = getChildAt(0);
                if (childView != null) {
                    int[] location = new int[2];//view起始坐标
                    int[] childLocation = new int[2];
                    getLocationInWindow(location);
                    childView.getLocationInWindow(childLocation);

                    int rightX = location[0] + getWidth();//view右边界
                    int childWidth = childView.getWidth();//childView宽度
                    // e is relative to this layout, so adding its window x converts the tap into
                    // window coordinates.
                    int clickX = (int) e.getX() + location[0];//手指点击位置
                    // All x values below are in window coordinates.
                    if (clickX > location[0] && clickX < childLocation[0]) {
                        clickListener.onClickChildViewLeft();
                    } else if (clickX > (childLocation[0] + childWidth) && clickX < rightX) {
                        clickListener.onClickChildViewRight();
                    } else {
                        clickListener.onClickChildView();
                    }
                    // True only when a callback ran; with no listener or no child, the result is
                    // false.
                    return true;
                }
            }
            return false;
        }

    }

}
