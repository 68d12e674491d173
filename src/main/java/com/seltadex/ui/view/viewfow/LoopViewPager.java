/*
 * ViewPager that can loop over an adapter and advance by itself. setLoopAdapter wraps the given
 * adapter in LoopPagerAdapter, which adds a page for the last item before the first and one for
 * the first item after the last. LoopPageChangeRelay jumps off those padding pages when scrolling
 * settles and reports real positions to the single user listener. Auto-play runs through
 * AutoScroller: its scheduled ScrollTask sends a message to AutoScrollHandler, which moves the
 * pager one page on the handler's thread. The autoPlay flag decides whether attaching or becoming
 * visible restarts that schedule; detaching or hiding cancels it.
 */
package com.seltadex.ui.view.viewfow;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LoopViewPager extends ViewPager {
    /**
     * Holds either the caller's adapter or, in infinite mode, the LoopPagerAdapter wrapping it;
     * AutoScrollHandler and LoopPageChangeRelay read it directly.
     */
    PagerAdapter pagerAdapter;
    /**
     * Only one user listener is kept; each add or set call replaces the previous one.
     */
    ViewPager.OnPageChangeListener userPageListener;
    private FixedSpeedScroller scroller;
    /**
     * Read by AutoScrollHandler on each tick; only the infinite branch of setLoopAdapter sets it.
     */
    @Direction
    int direction = DIRECTION_FORWARD;
    private AutoScroller autoScroller;
    /**
     * Whether auto-play should restart when the pager is attached or becomes visible again.
     */
    private boolean autoPlay;


    public LoopViewPager(Context context) {
        super(context);
        init(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * 安排一个自动播放的序列
     *
     * @param startDelay Delay to arm the timer
     * @param delay      Delay between auto-advances
     */
    private void scheduleAutoPlay(long startDelay, long delay) {

        // Auto-play needs the looping wrapper, and a single real page has nothing to rotate to.
        if (this.pagerAdapter == null || !(this.pagerAdapter instanceof LoopPagerAdapter)) {
            return;
        }
        int rawCount = ((LoopPagerAdapter) this.pagerAdapter).wrappedAdapter.getCount();
        if (rawCount <= 1) {
            return;
        }

        // The AutoScroller, with its handler and executor, is created on the first schedule; its
        // Handler binds to the looper of the thread making this call.
        if (this.autoScroller == null) {
            this.autoScroller = new AutoScroller(this);
        }
        this.autoScroller.startScheduled(startDelay, delay);

    }


    /**
     * 安排一个自动播放的序列
     * <p>
     * 使用上次设置的开始延迟和间隔
     */
    private void scheduleAutoPlayIfNeeded() {

        if (this.pagerAdapter == null || !(this.pagerAdapter instanceof LoopPagerAdapter)) {
            return;
        }
        int rawCount = ((LoopPagerAdapter) this.pagerAdapter).wrappedAdapter.getCount();
        if (rawCount <= 1) {
            return;
        }

        if (this.autoScroller == null) {
            this.autoScroller = new AutoScroller(this);
        }
        // start reuses the delay and period last passed to startScheduled, or 4 s each if none
        // were passed.
        this.autoScroller.start();

    }

    /**
     * Cancel auto-advance, no effect if auto-advance is already stopped or if
     * the adapter is not a infinite one.
     */
    private void cancelAutoPlay() {
        if (this.autoScroller != null) {
            this.autoScroller.stop();
        }

    }

    /**
     * Enables auto-play and schedules auto-advance.
     *
     * @param initialDelay delay before the first advance
     * @param delay        delay between auto-advances
     */
    public void startAutoPlay(long initialDelay, long delay) {
        this.autoPlay = true;
        scheduleAutoPlay(initialDelay, delay);
    }


    public void resumeAutoPlay() {
        this.autoPlay = true;
        scheduleAutoPlayIfNeeded();
    }

    public void pauseAutoPlay() {
        this.autoPlay = false;
        cancelAutoPlay();
    }


    private void init(Context context) {
        addInternalPageListener();

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores auto-play cancelled by an earlier detach, but only if it is still wanted.
        if (this.autoPlay)
            resumeAutoPlay();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the executor so it no longer posts advances for a pager that is off screen.
        cancelAutoPlay();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor's visibility changes; INVISIBLE and GONE both cancel
        // auto-play.
        if (visibility == VISIBLE) {
            if (this.autoPlay)
                resumeAutoPlay();
        } else {
            cancelAutoPlay();
        }

    }


    public void setScrollDuration(int duration) {
        // The first call installs the replacement scroller; later calls only change its duration,
        // which then applies to every later scroll.
        if (scroller == null) {
            initScroller();
        }
        this.scroller.setDuration(duration);

    }

    // Replaces ViewPager's private scroller via reflection so the scroll duration can be fixed
    private void initScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is static, hence get(null); reusing it keeps ViewPager's easing curve,
            // so only the duration changes.
            scroller = new FixedSpeedScroller(this.getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // If either field cannot be found or set, the error is only logged and ViewPager keeps
            // its own scroller.
            Log.e("MyPager", e.getMessage());
        }

    }

    private void addInternalPageListener() {
        // The relay is added through super because this class's addOnPageChangeListener only
        // stores a user listener; calling that instead would fill the user slot and never register
        // the relay.
        super.addOnPageChangeListener(new LoopPageChangeRelay(this));
    }

    public void setLoopAdapter(PagerAdapter adapter, boolean infinite, boolean autoScroll, @Direction int direction, long initialDelay, long delay) {
        this.pagerAdapter = adapter;
        // Infinite mode sets the wrapper first so the padded count exists, then places the pager
        // on a real page. With 3 pages the count is 5: forward starts at item 1 (real 0) and
        // reverse at item 3 (real 2).
        if (infinite) {
            this.pagerAdapter = new LoopPagerAdapter(this.pagerAdapter);
            super.setAdapter(this.pagerAdapter);
            this.direction = direction;
            LoopPagerAdapter loopAdapter = (LoopPagerAdapter) this.pagerAdapter;
            if (this.direction == DIRECTION_REVERSE) {
                setCurrentItem(loopAdapter.getLastRealPosition(), false);
            } else {
                setCurrentItem(loopAdapter.getFirstRealPosition(), false);
            }
            // Every later scroll, including auto-play advances, takes 1000 ms unless
            // setScrollDuration changes it.
            setScrollDuration(1000);
            this.autoPlay = autoScroll;
            if (this.autoPlay) {
                scheduleAutoPlay(initialDelay, delay);
            }
        } else {
            // Non-infinite mode uses the adapter as given and ignores direction and the auto-play
            // arguments.
            super.setAdapter(this.pagerAdapter);
        }

    }

    public void setLoopAdapter(PagerAdapter adapter, boolean infinite) {
        // Auto-play is off, so the zero delays are never scheduled.
        setLoopAdapter(adapter, infinite, false,DIRECTION_FORWARD,0,0);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Callers get their own adapter back and never the wrapper, so they see the real page
        // count.
        return this.pagerAdapter == null ? null : this.pagerAdapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) this.pagerAdapter).wrappedAdapter : this.pagerAdapter;

    }


    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Replaces rather than adds; the relay registered in init delivers events to this
        // listener.
        this.userPageListener = listener;
    }


    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.userPageListener = listener;
    }


    /**
     * Pads the wrapped adapter with one extra position at each end and maps padded positions back
     * before delegating item creation and removal.
     */
    class LoopPagerAdapter extends PagerAdapter {

        PagerAdapter wrappedAdapter;

        public LoopPagerAdapter(PagerAdapter wrappedAdapter) {
            this.wrappedAdapter = wrappedAdapter;

        }


        public PagerAdapter getWrappedAdapter() {
            return this.wrappedAdapter;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            this.wrappedAdapter.destroyItem(container, toRealPosition(position), object);
        }

        // Maps a position of the padded loop (extra page at each end) to the wrapped adapter
        public int toRealPosition(int position) {
            // Example with 3 real pages (count 5): 0 maps to 2, 1 to 0, 2 to 1, 3 to 2 and 4 to 0.
            // With a count of 1, every position maps to 0.
            if (getCount() == 1 || (position == getCount() - 1)) {
                return 0;
            } else return (position == 0) ? getCount() - 3 : position - 1;

        }

        public int getFirstRealPosition() {
            // Item 1 is the first real page once padding exists; an unpadded adapter of 0 or 1
            // pages starts at 0.
            return getCount() > 1 ? 1 : 0;
        }


        public int getLastRealPosition() {
            // For a count of 5 this is 3, the last item before the trailing padding.
            return getCount() > 1 ? getCount() - 2 : 0;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            this.wrappedAdapter.finishUpdate(container);
        }

        @Override
        public int getCount() {

            // 0 pages stay 0 and 1 page stays 1 with no padding, so a single page never loops; n
            // pages above that become n + 2.
            return (this.wrappedAdapter == null || this.wrappedAdapter.getCount() == 0) ? 0 : this.wrappedAdapter.getCount() == 1 ? 1 : this.wrappedAdapter.getCount() + 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return this.wrappedAdapter.getPageTitle(position);
        }


        @Override
        public float getPageWidth(int position) {

            return this.wrappedAdapter.getPageWidth(toRealPosition(position));
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Padded item 1 and the last item both map to real page 0, and item 0 and item count -
            // 2 both map to the last real page. The wrapped adapter is therefore asked for the
            // same index at two positions.
            return this.wrappedAdapter.instantiateItem(container, toRealPosition(position));
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return this.wrappedAdapter.isViewFromObject(view, object);
        }


        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            this.wrappedAdapter.restoreState(state, loader);

        }

        @Override
        public Parcelable saveState() {
            return this.wrappedAdapter.saveState();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            this.wrappedAdapter.setPrimaryItem(container, position, object);

        }

        @Override
        public void startUpdate(ViewGroup container) {
            this.wrappedAdapter.startUpdate(container);
        }


        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

            this.wrappedAdapter.unregisterDataSetObserver(observer);
        }


        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

            // Observers register on the wrapped adapter, so its notifyDataSetChanged reaches the
            // ViewPager directly.
            this.wrappedAdapter.registerDataSetObserver(observer);
        }


        @Override
        public void notifyDataSetChanged() {
            this.wrappedAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Scroller whose scrolls all take the stored duration, 1000 ms by default, whatever duration
     * the caller asks for.
     */
    private class FixedSpeedScroller extends Scroller {

        private int duration = 1000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public void setDuration(int time) {
            duration = time;
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The passed duration is dropped in favour of the field.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }


    /**
     * Drives auto-play: a one-thread scheduled executor runs ScrollTask at a fixed rate, and
     * ScrollTask's message reaches the handler, which moves the pager.
     */
    static class AutoScroller {

        /**
         * Weak, so the scheduled task does not keep a discarded pager alive; AutoScrollHandler
         * stops auto-play once the reference is cleared.
         */
        WeakReference<LoopViewPager> viewPagerRef;
        Handler handler = new AutoScrollHandler(this);
        private ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
        private Runnable scrollTask = new ScrollTask(this);
        /**
         * Defaults used by start until startScheduled stores new values.
         */
        private long delay = 4 * 1000;
        private long period = 4 * 1000;
        private ScheduledFuture<?> future;

        public AutoScroller(LoopViewPager viewPager) {
            viewPagerRef = new WeakReference<LoopViewPager>(viewPager);
        }


        void start() {
            startScheduled(delay, period);
        }

        void startScheduled(long delay, long period) {
            try {
                if (future != null) {
                    // The previous schedule is cancelled without interrupting a running tick, so
                    // only the new schedule keeps firing.
                    future.cancel(false);
                }
                this.delay = delay;
                this.period = period;
                // stop shuts the executor down for good, so a restart after stop needs a fresh
                // executor.
                if (executor.isShutdown()) {
                    executor = Executors.newScheduledThreadPool(1);
                }
                future = executor.scheduleAtFixedRate(scrollTask, delay, period, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        void stop() {
            try {
                if (future != null) {
                    // Cancels with interrupt and shuts the executor down; a later start or
                    // startScheduled builds a new executor.
                    future.cancel(true);
                }
                executor.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Source-only marker for the direction ints below; it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    /**
     * AutoScrollHandler only tests for DIRECTION_REVERSE, so any other value moves forward.
     */
    public static final int DIRECTION_FORWARD = 2;
    public static final int DIRECTION_REVERSE = 1;

}
