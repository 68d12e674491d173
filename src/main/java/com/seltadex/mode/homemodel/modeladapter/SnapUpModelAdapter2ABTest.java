/*
 * Home-screen flash-sale module that shows a countdown and a horizontal row of products, taken
 * from the first data entry. The constructor builds one product adapter from that entry.
 * onBindItemView starts the CountdownView from the entry's remaining seconds and writes the
 * remaining time back to the entry each second. startTimer and stopTimer separately run a
 * one-second Handler tick that also decrements an entry's remaining time. When either countdown
 * ends, a RefreshSnapup event is posted through EventBus.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.ui.adapter.SnapUpAdapterABTest;
import com.seltadex.ui.view.SpaceItemDecoration;
import com.seltadex.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 首页模型之限时抢购
 *      用于ab test
 */
public class SnapUpModelAdapter2ABTest extends BaseHomeModelAdapter<SnapUp.DataEntity, SnapUpModelAdapter2ABTest.ViewHolder> {

    private SnapUpAdapterABTest mAdapter;
    private SpaceItemDecoration mDecoration;
    /**
     * Static, so one ticking handler is shared by all instances; startTimer replaces it and
     * stopTimer empties its queue.
     */
    private static MyHandler mHandler;

    public SnapUpModelAdapter2ABTest(List<SnapUp.DataEntity> data, Context context) {
        super(data, context);

        // Only the first entry is ever read; an empty list throws IndexOutOfBoundsException here.
        SnapUp.DataEntity first = data.get(0);
        mDecoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 16.0F));
        // The product list, link and share settings all come from the first entry.
        mAdapter = new SnapUpAdapterABTest(mData.get(0).getProduce_list(), mContext, mData.get(0).getUrl(), first.getShare_title(), first.getShare_description(), first.getIs_share());
    }

    public void startTimer() {

        // A tick chain starts only when seconds remain. At 0 or below nothing is posted and any
        // earlier handler is left as it was.
        if (mData.get(0).getLast_time() > 0) {

            // Clearing the previous handler's queue first means calling startTimer twice does not
            // leave two tick chains running.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }

            mHandler = new MyHandler(this, mData.get(0));
            // Posts the first run; MyHandler.run reposts itself every second until time runs
            // out.
            mHandler.postDelayed(mHandler, 1000);
        }
    }

    /**
     * Only removes pending ticks; the handler object stays until a later startTimer replaces it.
     */
    public void stopTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_snap_up_2, null);
        return new ViewHolder(view);
    }

    /**
     * One listener shared by every bound holder. Posts the same refresh event the handler posts
     * when its time drops below zero.
     */
    private CountdownView.OnCountdownEndListener mOnCountdownEndListener = new CountdownView.OnCountdownEndListener() {
        @Override
        public void onEnd(CountdownView cv) {
            EventBus.getDefault().post(new RefreshSnapup());
        }
    };

    @Override
    public void onBindItemView(final ViewHolder holder, int position) {

        // The whole module represents one entry, so position is ignored.
        final SnapUp.DataEntity snapUpData = getData().get(0);

        // Seconds are converted to milliseconds, so 90 seconds starts the view at 90000 ms. Each
        // bind restarts from the entry's stored value.
        holder.mSnapUpTimer.start(snapUpData.getLast_time() * 1000L);

        holder.mSnapUpTimer.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                // Writes back whole remaining seconds, so 45500 ms becomes 45. A later bind then
                // resumes near the point where the countdown was.
                snapUpData.setLast_time((int) (remainTime / 1000));
            }
        });

        holder.mSnapUpTimer.setOnCountdownEndListener(mOnCountdownEndListener);

        // Setup runs only once per RecyclerView; repeating addItemDecoration would stack the 16 dp
        // spacing.
        if (holder.mRecyclerView.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(manager);
            holder.mRecyclerView.addItemDecoration(mDecoration);
            holder.mRecyclerView.setHasFixedSize(true);
        }

        // The shared adapter is attached once and kept across rebinds.
        if (holder.mRecyclerView.getAdapter() == null) {
            holder.mRecyclerView.setAdapter(mAdapter);
        }
    }

    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {

        @Bind(R.id.recycler_view_snap_up)
        RecyclerView mRecyclerView;
        @Bind(R.id.snap_up_timer)
        CountdownView mSnapUpTimer;

        ViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Acts as both the Handler and the Runnable it posts to itself, ticking once per second.
     */
    private static class MyHandler extends Handler implements Runnable {

        /**
         * The weak reference lets the adapter be collected while ticks are still queued. A static
         * nested class holds no implicit outer reference.
         */
        private WeakReference<SnapUpModelAdapter2ABTest> mReference;
        private SnapUp.DataEntity mData;

        public MyHandler(SnapUpModelAdapter2ABTest adapter, SnapUp.DataEntity data) {
            mReference = new WeakReference<SnapUpModelAdapter2ABTest>(adapter);
            mData = data;
        }

        @Override
        public void run() {

            //被垃圾回收机制回收了直接不执行操作
            if (mReference.get() == null) {
                // Emptying its own queue stops any further ticks.
                this.removeCallbacksAndMessages(null);
                return;
            }

            // Decrements the entry directly, so anything reading last_time sees the new value.
            int time = mData.getLast_time() - 1;

            mData.setLast_time(time);

            // last_time 3 becomes 2, then 1, then 0; the tick after 0 gives -1, which stops
            // reposting and posts RefreshSnapup.
            if (time < 0) {
                EventBus.getDefault().post(new RefreshSnapup());
            } else {
                postDelayed(this, 1000);
            }
        }
    }

    /**
     * Event type with no payload, posted through EventBus to trigger a reload of snap-up
     * data.
     */
    public static class RefreshSnapup {

    }
}
