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

    private CommunityTask(CommunityScrollAdapter paramCommunityScrollAdapter, TextView paramTextView, Community.DataEntity paramDataEntity) {
        this.adapter = paramCommunityScrollAdapter;
        this.view = paramTextView;
        this.entity = paramDataEntity;
    }

    public static TaskAction create(CommunityScrollAdapter paramCommunityScrollAdapter, TextView paramTextView, Community.DataEntity paramDataEntity) {
        return new CommunityTask(paramCommunityScrollAdapter, paramTextView, paramDataEntity);
    }

    /**
     * Runs only when the TaskAction holder calls doIt, not at creation.
     */
    public void doIt() {
        this.adapter.onPraiseClick(this.view, this.entity);
    }
}
