/*
 * RxJava Action1 that turns each emitted click event into a call to
 * CommunityScrollAdapter.confirmPraise with the view and entity captured at create time.
 */
package com.seltadex.ui.adapter;

import android.widget.TextView;

import rx.functions.Action1;
import com.seltadex.mode.homemodel.Community;

final class CommunityTextAction
        implements Action1 {
    private final CommunityScrollAdapter adapter;
    private final Community.DataEntity entity;
    private final TextView view;

    private CommunityTextAction(CommunityScrollAdapter adapter, TextView view, Community.DataEntity entity) {
        this.adapter = adapter;
        this.view = view;
        this.entity = entity;
    }

    public static Action1 create(CommunityScrollAdapter adapter, TextView view, Community.DataEntity entity) {
        return new CommunityTextAction(adapter, view, entity);
    }

    /**
     * The event is cast to Void, so the source must emit Void or null; any other object throws
     * ClassCastException.
     */
    public void call(Object click) {
        this.adapter.confirmPraise(this.view, this.entity, (Void) click);
    }
}
