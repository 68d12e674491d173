/*
 * Click handler bound to one community entity. It passes the click, together with the clicked
 * view, to the adapter's replyToEntityComment. The entity and position are fixed when create
 * builds the listener, so every click on this listener reports the same pair.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.CommintyListMode;

final class CommityEntityClickListener implements View.OnClickListener {
    private final CommityListAdapter adapter;
    private final CommintyListMode.DataEntity entity;
    private final int position;

    private CommityEntityClickListener(CommityListAdapter commityListAdapter, CommintyListMode.DataEntity dataEntity, int position) {

        this.adapter = commityListAdapter;

        this.entity = dataEntity;

        this.position = position;
    }

    /**
     * Factory used in place of the private constructor; each call returns a new listener holding
     * the given values.
     */
    public static View.OnClickListener create(CommityListAdapter commityListAdapter, CommintyListMode.DataEntity dataEntity, int position) {
        return new CommityEntityClickListener(commityListAdapter, dataEntity, position);
    }

    private static View.OnClickListener wrap(CommityListAdapter commityListAdapter, CommintyListMode.DataEntity dataEntity, int position) {
        return new CommityEntityClickListener(commityListAdapter, dataEntity, position);
    }

    @Override
    public void onClick(View view) {
        adapter.replyToEntityComment(entity, position, view);
    }
}
