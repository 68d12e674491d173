/*
 * Click handler bound to one community item. It passes the click, together with the clicked view,
 * to the adapter's replyToListFirstAlt. The list reference, entity and position are fixed when
 * create builds the listener, and that same list object, entity and position are passed on every
 * click.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.CommintyListMode;

import java.util.List;

final class CommityAltClickListener implements View.OnClickListener {
    private final CommityListAdapter adapter;
    private final List items;
    private final CommintyListMode.DataEntity entity;
    private final int position;

    private CommityAltClickListener(CommityListAdapter commityListAdapter, List list, CommintyListMode.DataEntity dataEntity, int position) {

        this.adapter = commityListAdapter;

        this.items = list;

        this.entity = dataEntity;

        this.position = position;
    }

    /**
     * Factory used in place of the private constructor; each call returns a new listener holding
     * the given values.
     */
    public static View.OnClickListener create(CommityListAdapter commityListAdapter, List list, CommintyListMode.DataEntity dataEntity, int position) {
        return new CommityAltClickListener(commityListAdapter, list, dataEntity, position);
    }

    private static View.OnClickListener wrap(CommityListAdapter commityListAdapter, List list, CommintyListMode.DataEntity dataEntity, int position) {
        return new CommityAltClickListener(commityListAdapter, list, dataEntity, position);
    }

    @Override
    public void onClick(View view) {
        adapter.replyToListFirstAlt(items, entity, position, view);
    }
}
