/*
 * A grid with load-more support. It holds a loading flag, a hasMore flag and the caller's
 * listeners in package-visible fields. init installs a LoadMoreScrollListener built on this view,
 * wrapped by ImageLoader, as the real scroll listener. It also turns a 100 dp distance into
 * pixels. Horizontal drags are left to children in the same way as in the list variant.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.seltadex.utils.ImageLoader;

public class LoadMoreGridView extends BaseGridView {

    /**
     * Distance in dp; init scales it to pixels.
     */
    private static final int loadMoreThreshold = 100;

    private int downX;
    private int downY;

    /**
     * Pixel threshold: for example, 100 × density 2.0 = 200 px, or 150 px at density 1.5.
     */
    private int threshold;

    /**
     * loading starts false and hasMore starts true; hasMore is only turned off here, by
     * disableLoadMore.
     */
    boolean loading = false, hasMore = true;

    LoadMoreGridView.OnLoadMoreListener loadMoreListener;
    AbsListView.OnScrollListener scrollListener;

    public LoadMoreGridView(Context context) {
        super(context);
        init();
    }

    public LoadMoreGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.threshold = (int) (loadMoreThreshold * getResources().getDisplayMetrics().density);
        // super is used so the internal listener is installed; the override below would only store
        // it.
        super.setOnScrollListener(ImageLoader.wrapScrollListener(new LoadMoreScrollListener(this)));
    }

    public void setLoadMoreComplete(boolean complete) {
        // Clears loading whatever value is passed in.
        this.loading = false;
    }

    public void disableLoadMore() {
        this.hasMore = false;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stores the caller's listener instead of replacing the installed load-more listener.
        this.scrollListener = l;
    }

    /**
     * The same estimate as the list variant: rows above the first visible one times the first
     * row's height, plus its hidden top part, or 0 with no children.
     */
    public int getScrollOffset() {
        final View topChild = getChildAt(0);
        if (topChild != null) {
            //注意，如果列表中有非常规列表项（已变更尺寸的listItem），则需要处理
            return (-topChild.getTop()) + getFirstVisiblePosition() * topChild.getHeight();
        } else {
            return 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zero coordinates are taken to mean no down was recorded, and the current move
                // becomes the origin.
                if (downX == 0 || downY == 0) {
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                }
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                int differX = moveX - downX;
                int differY = moveY - downY;
                if (differX < 0) {
                    differX *= -1;
                }
                if (differY < 0) {
                    differY *= -1;
                }

                //判定为横向滑动，否则纵向滑动
                if (differX > differY) {
                    // Mainly horizontal movement is left to the child views.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Deprecated
    public void setIsLoadMore(boolean isLoadMore) {
        this.loading = isLoadMore;
    }

    public void setOnLoadMoreListener(LoadMoreGridView.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

    }

}
