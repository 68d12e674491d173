package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Adapts the activity's share handler to Action1; the argument is cast to Void and carries
 * no data.
 */
final class ChatActivityVoidAction implements Action1 {
  private final MiaoSelelctChatActivity activity;

  private ChatActivityVoidAction(MiaoSelelctChatActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MiaoSelelctChatActivity activity) {
      return createInstance(activity);
  }

  private static Action1 createInstance(
      MiaoSelelctChatActivity activity) {
    return new ChatActivityVoidAction(activity);
  }

  @Override
  public void call(Object obj) {
    activity.onShareClick((Void) obj);
  }
}
