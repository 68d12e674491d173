/*
 * Handles the server reply to publishing a comment. On status 200 it builds a comment-list entry,
 * posts it with the activity's position on the EventBus, hides the keyboard, closes the screen and
 * adds one to a usage counter. Any other status shows the server's error and leaves the screen
 * open for another try.
 */
package com.seltadex.ui.activity;

import com.adhoc.adhocsdk.AdhocTracker;
import de.greenrobot.event.EventBus;
import com.seltadex.mode.CommentContent;
import com.seltadex.mode.CommintyListMode;
import com.seltadex.utils.KeyboardUtils;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class CommentPublishCallback extends OkHttpResultCallback<CommentContent> {
  final PublishCommentActivity_A_B_Test activity;
  /**
   * Becomes the new entry's content; the only value taken from the reply is the commenter's name.
   */
  final String commentText;

  CommentPublishCallback(PublishCommentActivity_A_B_Test activity, String commentText) {
    this.activity = activity;
    this.commentText = commentText;
  }

  @Override public void onError(Call call, Exception e) {
    Logger.debug("ssads");
  }

  @Override public void onResponse(CommentContent response) {
    handleResponse(response);
  }

  public void handleResponse(CommentContent response) {
    if (response.getStatus() == 200) {
      ToastUtils.show(activity, "评论成功");

      CommintyListMode.DataEntity.CommentListEntity comment =
              new CommintyListMode.DataEntity.CommentListEntity();
      comment.setAtname(activity.replyName);
      comment.setContent(commentText);
      comment.setName(response.getData().getName());
      EventBus.getDefault().post(new PublishCommentActivity_A_B_Test.ReplyTarget(activity.position, comment));
      KeyboardUtils.hideSoftInput(activity.editComment, activity);
      activity.finish();
      // Runs after finish(), which only schedules the close, so the activity is still a usable
      // context for this call.
      AdhocTracker.incrementStat(activity,"Comment_times",1);
    } else {
      ToastUtils.show(activity, response.getError());
    }
  }
}
