package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts the activity's share handler to ActionCallback; the argument is cast to Void and carries
 * no data.
 */
final class ChatActivityVoidAction implements ActionCallback {
  private final MiaoSelelctChatActivity activity;

  private ChatActivityVoidAction(MiaoSelelctChatActivity activity) {
    this.activity = activity;
  }

  public static ActionCallback create(MiaoSelelctChatActivity activity) {
      return createInstance(activity);
  }

  private static ActionCallback createInstance(
      MiaoSelelctChatActivity activity) {
    return new ChatActivityVoidAction(activity);
  }

  @Override
  public void call(Object obj) {
    activity.onShareClick((Void) obj);
  }
}
