/*
 * Shows a home-page block with a countdown timer above a horizontally scrolling list of snap-up
 * products. onBindItemView starts the timer from the first data entry and keeps that entry's
 * remaining seconds updated. It hands the entry's product list to a new SnapUpAdapter and makes
 * the item open the entry's URL in a web view. Unlike SnapUpModelAdapter, the products go to a
 * list rather than to three fixed slots.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.seltadex.R;
import com.seltadex.mode.homemodel.SnapUp;
import com.seltadex.ui.activity.WebViewActivity;
import com.seltadex.ui.adapter.SnapUpAdapter;

import java.util.List;

public class SnapUpModelAdapter2 extends BaseHomeModelAdapter<SnapUp.DataEntity, SnapUpModelAdapter2.ViewHolder>{

    public SnapUpModelAdapter2(List<SnapUp.DataEntity> data, Context context) {
        super(data, context);
    }

    @Override
    public ViewHolder createViewHolder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_model_snap_up_2, null);
        return new SnapUpModelAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // As in the three-slot adapter, position is ignored, and the first entry drives the timer,
        // the list and the click. The seconds written back every 1000 ms let a rebind resume;
        // 42500 ms left, for example, stores 42.
        final SnapUp.DataEntity dataEntity = getData().get(0);
        int second = dataEntity.getLast_time();
        Long milliSecond = second * 1000L;
        holder.mSnapUpTimer.start(milliSecond);
        holder.mSnapUpTimer.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                dataEntity.setLast_time((int) (remainTime / 1000L));
            }
        });
        // A new horizontal layout manager and a new adapter are created on every bind, so the
        // RecyclerView shows the entry's current product list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRecyclerView.setLayoutManager(manager);
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        holder.mRecyclerView.setHasFixedSize(true);
        SnapUpAdapter adapter
                = new SnapUpAdapter(getData().get(0).getProduce_list(), getContext());
        holder.mRecyclerView.setAdapter(adapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(getContext(), dataEntity.getUrl(), "整点抢");
            }
        });
    }

    /**
     * Holds only the timer and the list. The constructor binds both at once, so neither field is
     * null once the holder exists.
     */
    static class ViewHolder extends BaseHomeModelAdapter.ViewHolder {
        @Bind(R.id.snap_up_timer)
        CountdownView mSnapUpTimer;

        @Bind(R.id.recycler_view_snap_up)
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
