/*
 * Wraps a praise on a CommunityScrollAdapter row as a TaskAction, so any code that accepts a
 * TaskAction decides when onPraiseClick runs.
 */
package com.seltadex.ui.adapter;

import android.widget.TextView;

import com.seltadex.mode.homemodel.Community;
import com.seltadex.utils.TaskAction;

/**
 * Deferred task that, when run, passes the captured view and entity to
 * CommunityScrollAdapter.onPraiseClick.
 */
final class CommunityTask
        implements TaskAction {
    private final CommunityScrollAdapter adapter;
    private final Community.DataEntity entity;
    private final TextView view;

    /**
     * Constructor parameter order is adapter, view, entity, while onPraiseClick takes view then
     * entity.
     */
    private CommunityTask(CommunityScrollAdapter adapter, TextView view, Community.DataEntity entity) {
        this.adapter = adapter;
        this.view = view;
        this.entity = entity;
    }

    public static TaskAction create(CommunityScrollAdapter adapter, TextView view, Community.DataEntity entity) {
        return new CommunityTask(adapter, view, entity);
    }

    /**
     * Nothing runs until doIt is called; each call invokes onPraiseClick again with the same view
     * and entity.
     */
    public void doIt() {
        this.adapter.onPraiseClick(this.view, this.entity);
    }
}
