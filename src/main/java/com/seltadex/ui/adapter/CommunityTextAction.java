package com.seltadex.ui.adapter;

import android.widget.TextView;

import rx.functions.Action1;
import com.seltadex.mode.homemodel.Community;

/**
 * Callback that passes the captured TextView and entity to confirmPraise on the adapter.
 */
final class CommunityTextAction
        implements Action1 {
    private final CommunityScrollAdapter adapter;
    private final Community.DataEntity entity;
    private final TextView view;

    private CommunityTextAction(CommunityScrollAdapter paramCommunityScrollAdapter, TextView paramTextView, Community.DataEntity paramDataEntity) {
        this.adapter = paramCommunityScrollAdapter;
        this.view = paramTextView;
        this.entity = paramDataEntity;
    }

    public static Action1 create(CommunityScrollAdapter paramCommunityScrollAdapter, TextView paramTextView, Community.DataEntity paramDataEntity) {
        return new CommunityTextAction(paramCommunityScrollAdapter, paramTextView, paramDataEntity);
    }

    /**
     * The argument is cast to Void and only passed through.
     */
    public void call(Object paramObject) {
        Void localVoid = (Void) paramObject;
        this.adapter.confirmPraise(this.view, this.entity, localVoid);
    }
}
