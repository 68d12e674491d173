package com.seltadex.ui.adapter;

import android.content.DialogInterface;

import com.seltadex.mode.Comment;

/**
 * Dialog button handler that asks the adapter to delete the comment at the holder's position.
 */
class DeleteCommentClickListener implements DialogInterface.OnClickListener {
    final CommentListAdapter.PraiseClickListener holder;

    DeleteCommentClickListener(CommentListAdapter.PraiseClickListener lis) {
        holder = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Id and position are read at click time from the holder.
        holder.adapter.deleteComment(((Comment.DataEntity) holder.adapter.items.get(holder.position)).getComment_id(), holder.position);
    }
}
