package com.seltadex.ui.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.seltadex.mode.Comment;
import com.seltadex.ui.view.AnimationDrawableRunner;

/**
 * Runs once the praise animation finishes, refreshes the list and lowers that comment's praise
 * count by one.
 */
class PraiseAnimationEndListener extends AnimationDrawableRunner {

    final CommentListAdapter.PraiseClickListener holder;

    PraiseAnimationEndListener(CommentListAdapter.PraiseClickListener lis, AnimationDrawable drawable) {
        super(drawable);
        holder = lis;
    }

    @Override
    public void onAnimationEnd() {
        // The refresh runs before the count changes, so the new count shows only on the next
        // redraw.
        holder.adapter.notifyDataSetChanged();
        Comment.DataEntity dataEntity = (Comment.DataEntity) holder.adapter.items.get(holder.position);
        dataEntity.setPraise_num(dataEntity.getPraise_num() - 1);
    }
}
