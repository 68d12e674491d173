/*
 * Horizontal pager built as an AdapterView. Every adapter view is created once and laid out side
 * by side, one width apart, and paging scrolls this view, so page i sits at scrollX i*width. Drags
 * move the scroll, a Scroller animates the snap, and computeScroll commits the page into
 * currentIndex once the scroll comes to rest, with targetScreen naming the page being scrolled to.
 * Selection and click events go out through relay listeners, which setSelectListeners rebuilds
 * whenever the adapter or a listener changes.
 */
package com.seltadex.ui.view.viewfow;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Horizontal flow of its adapter's views, one screen wide each: swiping or moveToPosition moves
 * between them, startAutoFlow advances them on a timer. An adapter that is a FlowIndexMapper
 * holds a padded loop, and the listeners then get real positions.
 */
public class ViewFlow extends AdapterView<Adapter> {

    /**
     * Fling speed, in pixels per second, above which a release moves one page even if less than
     * half of it was dragged.
     */
    private static final int SNAP_VELOCITY = 600;
    /**
     * Delay in milliseconds before the first automatic advance and between later ones.
     */
    private static final long AUTO_FLOW_PERIOD = 5000;

    Adapter adapter;
    int currentIndex;
    int targetScreen;
    FlowItemClickListener itemClickListener;
    FlowItemSelectListener itemSelectedListener;
    /**
     * What the touch and selection code actually calls: the listener itself, or, for a
     * FlowIndexMapper adapter, a wrapper built around this flow. It is null when no listener is
     * set.
     */
    private FlowItemClickListener clickRelay;
    private FlowItemSelectListener selectRelay;
    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new FlowLayoutReadyListener(this);

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;
    private FlowAutoScroller autoScroller;

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        if (adapter != null) {
            // All views are built at once with no convertView and kept, so the adapter's count at
            // this moment fixes the pages until setAdapter runs again.
            for (int i = 0; i < adapter.getCount(); i++) {
                addViewInLayout(adapter.getView(i, null, this), -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        // The relays depend on the adapter's type, so listeners set before the adapter are
        // rewrapped here for the new one.
        setSelectListeners();
        // The selection can be applied only once the width is known.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        requestLayout();
    }

    public void setOnFlowItemClickListener(FlowItemClickListener listener) {
        this.itemClickListener = listener;
        setSelectListeners();
    }

    public void setOnFlowItemSelectListener(FlowItemSelectListener listener) {
        this.itemSelectedListener = listener;
        setSelectListeners();
    }

    private void setSelectListeners() {
        boolean loop = adapter instanceof FlowIndexMapper;
        clickRelay = itemClickListener == null ? null : loop ? new ViewFlowItemClickAdapter(this) : itemClickListener;
        selectRelay = itemSelectedListener == null ? null : loop ? new ViewFlowItemSelectAdapter(this) : itemSelectedListener;
    }

    @Override
    public View getSelectedView() {
        return getChildAt(currentIndex);
    }

    @Override
    public int getSelectedItemPosition() {
        return currentIndex;
    }

    @Override
    public void setSelection(int position) {
        if (getChildCount() == 0) return;
        // Stops any running snap, so its end cannot scroll away from the page set here.
        scroller.forceFinished(true);
        // Clamped: position 7 with 5 pages selects page 4, and a negative position selects page 0.
        currentIndex = Math.max(0, Math.min(getChildCount() - 1, position));
        // Before the first layout getWidth is 0, so this scrolls to 0; onLayout moves to the page
        // once the width is known.
        scrollTo(currentIndex * getWidth(), 0);
        onScreenSelected();
    }

    /**
     * Moves to the position with a scroll, or at once.
     */
    void moveToPosition(int position, boolean animate) {
        if (animate) {
            // targetScreen carries the position to the posted FlowScrollTask, which runs later on
            // the main thread.
            targetScreen = position;
            post(new FlowScrollTask(this));
        } else {
            setSelection(position);
        }
    }

    void scrollToScreen(int screen) {
        // Clamped to the existing pages, so a fling past the first or last page snaps back to it.
        targetScreen = Math.max(0, Math.min(getChildCount() - 1, screen));
        int dx = targetScreen * getWidth() - getScrollX();
        // The duration is 2 ms per pixel, capped at 800 ms: a one-page move on a 400px view takes
        // 800 ms, and a 150px snap back takes 300 ms.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx) * 2, 800));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        } else if (targetScreen != currentIndex && !dragging && getScrollX() == targetScreen * getWidth()) {
            currentIndex = targetScreen;
            onScreenSelected();
        }
    }

    private void onScreenSelected() {
        // Syncing targetScreen means computeScroll sees no pending move and does not report the
        // same page again.
        targetScreen = currentIndex;
        if (selectRelay != null) selectRelay.onItemSelected(getSelectedView(), currentIndex);
    }

    /**
     * Advances the flow every few seconds until the view is detached.
     */
    public void startAutoFlow() {
        // One scroller is kept per attachment; calling this again restarts its timer rather than
        // adding a second one.
        if (autoScroller == null) autoScroller = new FlowAutoScroller(this);
        autoScroller.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoScroller != null) {
            autoScroller.stop();
            // The executor cannot be restarted once shut down, so the scroller is dropped and a
            // later startAutoFlow builds a new one.
            autoScroller.executor.shutdownNow();
            autoScroller = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is forced to exactly this view's measured size, which makes each page one
        // full view wide.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, bottom - top);
        }
        // After a size change the scroll moves to the current page's new offset, unless a snap
        // animation is still running.
        if (changed && scroller.isFinished()) scrollTo(currentIndex * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running snap, so the finger takes over from the current scroll
                // position.
                scroller.forceFinished(true);
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    int max = (getChildCount() - 1) * getWidth();
                    // The scroll follows the finger's movement since the last event, kept between
                    // 0 and the last page's offset, so the view cannot be dragged past either end.
                    scrollTo((int) Math.max(0, Math.min(max, getScrollX() + lastX - ev.getX())), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second; a positive value means the finger moved right, toward earlier
                // pages.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    // Rounds to the nearest page: on a 400px view, scrollX 620 gives (620+200)/400
                    // = 2.
                    int screen = (getScrollX() + getWidth() / 2) / getWidth();
                    // A fast fling that would round back to the current page moves one page
                    // anyway. For example, a right fling at 800 px/s goes to the page before; if
                    // rounding has already left the current page, the fling adds nothing.
                    if (velocity > SNAP_VELOCITY && screen == currentIndex) screen--;
                    if (velocity < -SNAP_VELOCITY && screen == currentIndex) screen++;
                    scrollToScreen(screen);
                } else if (ev.getAction() == MotionEvent.ACTION_UP && clickRelay != null) {
                    clickRelay.onItemClick(getSelectedView(), currentIndex);
                }
                break;
        }
        return true;
    }

    /**
     * Runs FlowAutoTrigger on a background timer; each tick is handed to FlowAutoHandler on the
     * main thread.
     */
    static class FlowAutoScroller {
        final ViewFlow flow;
        final Handler handler;
        private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        private ScheduledFuture<?> future;

        FlowAutoScroller(ViewFlow flow) {
            this.flow = flow;
            this.handler = new FlowAutoHandler(this);
        }

        void start() {
            // Cancels any earlier schedule first, so repeated starts never run two timers and the
            // 5-second wait begins anew.
            stop();
            future = executor.scheduleAtFixedRate(new FlowAutoTrigger(this), AUTO_FLOW_PERIOD, AUTO_FLOW_PERIOD, TimeUnit.MILLISECONDS);
        }

        void stop() {
            // cancel(false) lets a tick that is already running finish and drops only later ones.
            if (future != null) future.cancel(false);
        }
    }

    /**
     * An adapter that repeats its items to loop maps its positions back to the real ones.
     */
    public interface FlowIndexMapper {
        int getRealPosition(int position);
    }

    public interface FlowItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface FlowItemSelectListener {
        void onItemSelected(View view, int position);
    }

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }
}
