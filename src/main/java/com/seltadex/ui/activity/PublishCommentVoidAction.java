package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Adapts the generic Action1 to the activity's send handler; the incoming value is cast to
 * Void, so anything non-null of another type fails with ClassCastException.
 */
final  class PublishCommentVoidAction implements Action1 {
  private final PublishCommentActivity_A_B_Test activity;

  private PublishCommentVoidAction(PublishCommentActivity_A_B_Test activity) {
    this.activity = activity;
  }

  public static Action1 create(PublishCommentActivity_A_B_Test activity) {
    return new PublishCommentVoidAction(activity);
  }

  @Override public void call(Object value) {
    activity.onSendClick((Void) value);
  }
}
