/*
 * Runs when a praise animation drawable finishes. It asks the adapter to redraw, then lowers the
 * praise count of the comment at the listener's current position by one, so a count of 5 becomes
 * 4.
 */
package com.seltadex.ui.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.seltadex.mode.Comment;
import com.seltadex.ui.view.AnimationDrawableRunner;

class PraiseAnimationEndListener extends AnimationDrawableRunner {

    final CommentListAdapter.PraiseClickListener listener;

    PraiseAnimationEndListener(CommentListAdapter.PraiseClickListener listener, AnimationDrawable drawable) {
        super(drawable);
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd() {
        listener.adapter.notifyDataSetChanged();
        Comment.DataEntity dataEntity = listener.adapter.items.get(listener.position);
        dataEntity.setPraise_num(dataEntity.getPraise_num() - 1);
    }
}
