/*
 * Runnable that calls finishAndClear on the PermissionManagerActivity it captured, each time it is
 * run.
 */
package com.seltadex.ui.activity;


/**
 * Lambda implementation of {@link Runnable}.
 */
final class PermissionRefreshRunnable implements Runnable {
  private final PermissionManagerActivity activity;

  private PermissionRefreshRunnable(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new Runnable per call; the constructor is private, so this is how outside code
   * obtains one.
   */
  public static Runnable create(PermissionManagerActivity activity) {
    return new PermissionRefreshRunnable(activity);
  }

  private static Runnable newInstance(PermissionManagerActivity activity) {
    return new PermissionRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.finishAndClear();
  }
}
