/*
 * Wraps the chat activity's onFocusClick as a TaskAction; create returns a new wrapper on each
 * call, and doIt runs the handler on whichever thread invokes it.
 */
package com.seltadex.ui.activity;

import com.seltadex.utils.TaskAction;

final class ChatActivityRunnable implements TaskAction {
  private final MiaoSelelctChatActivity activity;

  private ChatActivityRunnable(MiaoSelelctChatActivity activity) {
    this.activity = activity;
  }

  public static TaskAction create(MiaoSelelctChatActivity activity) {
      return createInstance(activity);
  }

  private static TaskAction createInstance(
      MiaoSelelctChatActivity activity) {
    return new ChatActivityRunnable(activity);
  }

  @Override
  public void doIt() {
    activity.onFocusClick();
  }
}
