/*
 * Draws a vertical picker from an adapter's rows. buildItems fills a private LinearLayout with the
 * rows near currentItem, and layoutItems measures it. onDraw then shifts the layout so currentItem
 * sits between two lines, moved further by scrollOffset. Touches go to WheelScroller, and doScroll
 * turns whole items of scrollOffset into a new currentItem and tells the changing listeners. The
 * first measured row fixes itemHeight for all rows until the caches are cleared.
 */
package com.seltadex.costemview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.seltadex.costemview.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter around the current item, which
 * sits in the middle between two lines. Dragging or flinging turns it, it always comes to rest on
 * a whole item, and each change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * An index into the adapter, kept from 0 to count - 1 by setCurrentItem, doScroll and
     * invalidateWheel.
     */
    private int currentItem = 0;
    /**
     * Sets how many rows tall the wheel measures itself, and how many rows buildItems makes around
     * the current one.
     */
    private int visibleItems = 5;
    /**
     * 0 means not yet known; getItemHeight fills it from the first row's measured height.
     */
    private int itemHeight = 0;

    private WheelViewAdapter viewAdapter;

    /** Pixels that the items are moved from their rest position, positive when moved down. */
    int scrollOffset;
    boolean isScrolling;
    WheelScroller scroller;

    /** The item views from firstItem on, laid out top to bottom; drawn but not attached. */
    private LinearLayout itemsLayout;
    private int firstItem;
    private final RecycleBin recycle = new RecycleBin(this);
    /**
     * Registered with each adapter that setViewAdapter installs, and taken off the previous one.
     */
    private final DataSetObserver dataObserver = new WheelDataObserver(this);
    private final Paint linePaint = new Paint();

    /**
     * Called in the order added; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The scroller gets WheelScrollCallbacks bound to this wheel, and the divider lines are one
     * density-independent pixel thick.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new WheelScroller(context, new WheelScrollCallbacks(this));
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Only asks for a new measure; the rows are rebuilt on the next measure or draw.
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            // Unregistering first keeps the old adapter's data changes from reaching this wheel.
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Clearing the caches keeps views built by the old adapter from being reused; currentItem
        // is kept but clamped to the new count.
        invalidateWheel(true);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Calls each scroll listener in the order added.
     */
    void notifyScrollingListenersStarted() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    void notifyScrollingListenersFinished() {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at once; an index outside the adapter is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) return;
        // The offset is cleared even when the index is unchanged, so the wheel comes to rest on
        // the item.
        scrollOffset = 0;
        // Listeners get the old and new index, and are not called when the index is unchanged.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public boolean isCyclic() {
        return false;
    }

    /**
     * Redraws after a data change; with clearCaches the item views are built afresh.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            // All cached views go and itemHeight returns to 0, so the next measure rebuilds the
            // rows and measures their height afresh.
            recycle.clearAll();
            if (itemsLayout != null) itemsLayout.removeAllViews();
            itemHeight = 0;
            scrollOffset = 0;
        } else if (itemsLayout != null) {
            // Without clearing, the present rows are handed to recycle so the adapter can get them
            // back as convertViews.
            recycle.recycleItems(itemsLayout, firstItem, new NumericRange());
        }
        // With 3 items left and currentItem 7 this gives 2; an empty adapter gives 0.
        if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
            currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Moves the items by distance pixels; whole items passed become the current item change.
     */
    void doScroll(int distance) {
        scrollOffset += distance;
        int height = getItemHeight();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Before the first row is measured, or with no items, the offset only accumulates.
        if (height == 0 || count == 0) return;
        // Example: with height 40, currentItem 5 and offset 0, a distance of 65 gives an offset of
        // 65. Here steps is 1 with rest 25, which is over 20, so steps becomes 2 and the target is
        // 3.
        int steps = scrollOffset / height;
        int rest = scrollOffset - steps * height;
        if (rest > height / 2) {
            steps++;
        } else if (rest < -height / 2) {
            steps--;
        }
        // Clamped to the adapter's ends; at an end moved is 0, so the whole offset stays.
        int target = Math.max(0, Math.min(count - 1, currentItem - steps));
        int moved = currentItem - target;
        // setCurrentItem clears scrollOffset, so the sum is saved first and only the moved items
        // are taken out: 65 - 2 * 40 = -15 draws item 3 fifteen pixels above rest.
        int offset = scrollOffset;
        setCurrentItem(target);
        scrollOffset = offset - moved * height;
        invalidate();
    }

    private int getItemHeight() {
        // Only the first row is measured, so every row is taken to be as tall as it.
        if (itemHeight == 0 && itemsLayout != null && itemsLayout.getChildCount() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return itemHeight;
    }

    /**
     * Puts into itemsLayout the views of the rows that can show now, reusing the views of rows
     * that went out of sight.
     */
    private void buildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // The previous rows go to recycle before the new set is built, so getCachedItem and
        // getEmptyItem can hand them back.
        recycle.recycleItems(itemsLayout, firstItem, new NumericRange());
        if (viewAdapter == null) return;
        int height = getItemHeight();
        // Half the visible count plus one on each side, plus one more per whole item of offset.
        // With 5 visible rows, height 40 and offset -90 that is 2 + 1 + 2 = 5 each side, so 11
        // rows.
        int extra = visibleItems / 2 + 1 + (height == 0 ? 0 : Math.abs(scrollOffset) / height);
        firstItem = currentItem - extra;
        for (int index = firstItem; index <= currentItem + extra; index++) {
            View view;
            if (index >= 0 && index < viewAdapter.getItemsCount()) {
                view = viewAdapter.getItem(index, recycle.getCachedItem(), itemsLayout);
            } else {
                view = viewAdapter.getEmptyItem(recycle.getEmptyItem(), itemsLayout);
            }
            if (view == null) {
                // No filler row: the rows then start below this index.
                if (itemsLayout.getChildCount() == 0) firstItem = index + 1;
                continue;
            }
            itemsLayout.addView(view);
        }
    }

    private void layoutItems(int width) {
        // A width of 0 means unspecified, so the rows take their own width. The height is always
        // unspecified, which makes the layout as tall as all its rows.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, width == 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildItems();
        // Only an exact width is passed down; otherwise the rows choose their own width, and that
        // sets the wheel's width.
        layoutItems(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0);
        int width = resolveSize(itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // With rows of 40 and 5 visible, this is 200 pixels plus padding; before any row exists
        // itemHeight is 0.
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) return;
        // Rows are rebuilt on every draw, so the ones that scrollOffset brings into view exist.
        buildItems();
        layoutItems(getWidth() - getPaddingLeft() - getPaddingRight());
        int height = getItemHeight();
        int center = getHeight() / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // The current row's top in the layout is (currentItem - firstItem) * height, and this
        // moves it to center - height / 2. With a 300-pixel view, rows of 40, currentItem 5 and
        // firstItem 2, that is 150 - 20 - 120 = 10, which puts row 5 at 130 to 170, between the
        // lines. scrollOffset then shifts it.
        canvas.translate(getPaddingLeft(), center - height / 2 - (currentItem - firstItem) * height + scrollOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, center - height / 2, getWidth(), center - height / 2, linePaint);
        canvas.drawLine(0, center + height / 2, getWidth(), center + height / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled wheel, or one without an adapter, still consumes the touch but does not turn.
        if (!isEnabled() || viewAdapter == null) return true;
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // During a drag the parent may not take over the gesture, so an enclosing scrolling
            // container leaves the touch to the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }
}
