package com.seltadex.ui.activity;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Lambda implementation of {@link Runnable}.
 */
final class PermissionRefreshRunnable implements Runnable {
  /**
   * Keeps the activity so it can be refreshed later, from wherever this runnable is posted.
   */
  private final PermissionManagerActivity activity;

  private PermissionRefreshRunnable(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(PermissionManagerActivity activity) {
    return new PermissionRefreshRunnable(activity);
  }

  private static Runnable newInstance(PermissionManagerActivity activity) {
    return new PermissionRefreshRunnable(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void run() {
    // Refreshes on whatever thread runs this runnable.
    activity.refresh();
  }
}
