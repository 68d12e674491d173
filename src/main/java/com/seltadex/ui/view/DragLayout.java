/*
 * Stacks two full-size children and moves them together as one strip with ViewDragHelper.
 * onInterceptTouchEvent takes over a vertical drag only when the visible page cannot scroll
 * further that way. The helper then drags the touched page while onViewPositionChanged shifts the
 * other page by the same amount. On release the strip settles either back or onto the other page,
 * computeScroll drives that animation, and once the helper is idle onPageSettled updates
 * currentPage, which onLayout uses to place the pages.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two pages, one above the other, each as tall as the layout. Pulling up past the end of the first
 * page's content brings in the second; pulling down past the top of the second goes back.
 */
public class DragLayout extends ViewGroup {

    /** In dp: a release past this distance, or a fling, changes the page. */
    private static final int DRAG_RANGE = 80;
    /**
     * Release speed beyond which a fling changes the page whatever the distance, in pixels per
     * second as ViewDragHelper reports it. Unlike DRAG_RANGE it is not scaled by density.
     */
    private static final int FLING_VELOCITY = 1000;

    private final ViewDragHelper dragHelper;
    private View firstView, secondView;
    /**
     * 0 shows the first page and 1 the second; when idle, onLayout puts firstView's top at
     * -currentPage times the height.
     */
    private int currentPage = 0;
    /**
     * Y of the last ACTION_DOWN, against which each move's direction is judged.
     */
    private float downY;

    private NextPageListener nextPageListener;
    private OnPageChangeListener pageChangeListener;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0F, new DragCallback());
    }

    public void setNextPageListener(NextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects exactly two children from XML, with the upper page first. With fewer children,
        // secondView stays null and layout fails.
        firstView = getChildAt(0);
        secondView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both pages are forced to the layout's own size, so each one fills the slot it is laid
        // out in.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        // While a drag or settle is running, the pages keep where the helper moved them, so a
        // relayout mid-gesture does not snap them back.
        int top = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE ? -currentPage * height : firstView.getTop();
        firstView.layout(0, top, getMeasuredWidth(), top + height);
        secondView.layout(0, top + height, getMeasuredWidth(), top + 2 * height);
    }

    /** Whether the view or one of its descendants can still scroll that way itself. */
    private boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        // Every event, including DOWN, must reach the helper before the early return below;
        // otherwise the helper has no start point for the drag.
        boolean dragging = dragHelper.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - downY;
        // On page 0 an upward pull (dy < 0) counts only once the first page can't scroll down. On
        // page 1 a downward pull counts only once the second page can't scroll up.
        boolean pull = currentPage == 0 ? dy < 0 && !canScroll(firstView, 1) : dy > 0 && !canScroll(secondView, -1);
        return pull && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consumes, so the rest of the gesture keeps arriving here after interception.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onPageSettled(int page) {
        if (page == currentPage) return;
        currentPage = page;
        if (page == 1) {
            if (nextPageListener != null) nextPageListener.onNextPage();
            if (pageChangeListener != null) pageChangeListener.onPageUp();
        } else if (pageChangeListener != null) {
            pageChangeListener.onPageDown();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == firstView || child == secondView;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int height = getMeasuredHeight();
            // Keeps firstView between -height and 0 and secondView between 0 and height, so
            // neither page is dragged past the other's slot.
            return child == firstView ? Math.max(-height, Math.min(0, top)) : Math.max(0, Math.min(height, top));
        }

        /**
         * Moves the page that was not dragged by the same dy, so the two stay edge to edge.
         */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            (changedView == firstView ? secondView : firstView).offsetTopAndBottom(dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Example: at density 2 the range is 160 px, so releasing firstView at top -200
            // settles it at -height and shows the second page.
            int range = (int) (DRAG_RANGE * getResources().getDisplayMetrics().density);
            int height = getMeasuredHeight();
            int top;
            if (releasedChild == firstView) {
                top = yvel < -FLING_VELOCITY || releasedChild.getTop() < -range ? -height : 0;
            } else {
                top = yvel > FLING_VELOCITY || releasedChild.getTop() > range ? height : 0;
            }
            if (dragHelper.settleCapturedViewAt(0, top)) {
                ViewCompat.postInvalidateOnAnimation(DragLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // Once settled, the first page's top is below 0 only when the second page is
                // showing.
                onPageSettled(firstView.getTop() < 0 ? 1 : 0);
            }
        }
    }

    public interface NextPageListener {

        void onNextPage();

    }

    public interface OnPageChangeListener {

        void onPageUp();

        void onPageDown();

    }
}
