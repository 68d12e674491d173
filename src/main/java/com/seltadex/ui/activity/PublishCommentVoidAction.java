package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts the generic ActionCallback to the activity's send handler; the incoming value is cast to
 * Void, so anything non-null of another type fails with ClassCastException.
 */
final  class PublishCommentVoidAction implements ActionCallback {
  private final PublishCommentActivity_A_B_Test activity;

  private PublishCommentVoidAction(PublishCommentActivity_A_B_Test activity) {
    this.activity = activity;
  }

  public static ActionCallback create(PublishCommentActivity_A_B_Test activity) {
    return new PublishCommentVoidAction(activity);
  }

  @Override public void call(Object value) {
    activity.onSendClick((Void) value);
  }
}
