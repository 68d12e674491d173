/*
 * Handles the server's reply to publishing a comment. On status 200 it shows a fixed toast and
 * posts a CommentPostedEvent only when isFromComment is set. It then adds one to the Comment_times
 * stat through AdhocTracker and finishes. Other statuses toast the server's error text.
 */
package com.seltadex.ui.activity;

import com.adhoc.adhocsdk.AdhocTracker;
import de.greenrobot.event.EventBus;
import com.seltadex.mode.CommentContent;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class PublishCommentCallback extends OkHttpResultCallback<CommentContent> {
    final PublishCommentActivity activity;

    PublishCommentCallback(PublishCommentActivity publishCommentActivity) {
        this.activity = publishCommentActivity;
    }

    @Override
    public void onResponse(CommentContent commentContent) {
        this.onCommentPosted(commentContent);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error is only logged; no toast appears and the activity stays open.
        Logger.debug("ssads");
    }

    public void onCommentPosted(CommentContent commentContent) {
        if (commentContent.getStatus() == 200) {
            ToastUtils.show(this.activity, "\u8bc4\u8bba\u6210\u529f");
            if (this.activity.isFromComment) {
                EventBus.getDefault().post(this.activity.new CommentPostedEvent());
            }
            AdhocTracker.incrementStat(this.activity, "Comment_times", 1);
            this.activity.finish();
        } else {
            ToastUtils.show(this.activity, commentContent.getError());
        }
    }
}
