/*
 * Captures one row's list, entity and position when create is called, so a later click passes
 * those captured values, not values looked up at click time, to the adapter's handler.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.CommintyListMode;

import java.util.List;

/**
 * Click listener that only forwards the adapter, list, entity, position and clicked view to
 * CommityListAdapter.replyToListThird.
 */
final class CommityClickListener implements View.OnClickListener {
    private final CommityListAdapter adapter;
    private final List list;
    private final CommintyListMode.DataEntity entity;
    private final int position;

    /**
     * Private, so instances come only from create.
     */
    private CommityClickListener(CommityListAdapter adapter, List list, CommintyListMode.DataEntity entity, int position) {
        this.adapter = adapter;
        this.list = list;
        this.entity = entity;
        this.position = position;
    }

    /**
     * Factory typed as View.OnClickListener; each call makes a new instance, so no state is shared
     * between rows.
     */
    public static View.OnClickListener create(CommityListAdapter adapter, List list, CommintyListMode.DataEntity entity, int position) {
        return new CommityClickListener(adapter, list, entity, position );
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed last, after the captured row data.
        adapter.replyToListThird(list, entity, position, v);
    }
}
