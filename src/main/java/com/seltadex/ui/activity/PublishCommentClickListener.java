/*
 * View click listener that hands the clicked view to onCancel on the
 * PublishCommentActivity_A_B_Test it was created for.
 */
package com.seltadex.ui.activity;

import android.view.View;


/**
 * Lambda implementation of {@link View.OnClickListener}.
 */
final class PublishCommentClickListener implements View.OnClickListener {
  private final PublishCommentActivity_A_B_Test activity;

  private PublishCommentClickListener(PublishCommentActivity_A_B_Test activity) {
    this.activity = activity;
  }

  /**
   * The only public factory; each call creates a new listener, and the private newInstance does
   * the same.
   */
  public static View.OnClickListener create(PublishCommentActivity_A_B_Test activity) {
    return new PublishCommentClickListener(activity);
  }

  private static View.OnClickListener newInstance(PublishCommentActivity_A_B_Test activity) {
    return new PublishCommentClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onCancel(view);
  }
}
