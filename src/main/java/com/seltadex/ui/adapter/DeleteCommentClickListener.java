package com.seltadex.ui.adapter;

import android.content.DialogInterface;

/**
 * Dialog button handler that asks the adapter to delete the comment at the listener's position.
 */
class DeleteCommentClickListener implements DialogInterface.OnClickListener {
    final CommentListAdapter.PraiseClickListener listener;

    DeleteCommentClickListener(CommentListAdapter.PraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Id and position are read at click time from the listener.
        listener.adapter.deleteComment(listener.adapter.items.get(listener.position).getComment_id(), listener.position);
    }
}
