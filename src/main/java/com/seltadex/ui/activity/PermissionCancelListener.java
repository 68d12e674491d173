/*
 * Dialog cancel listener bound to a PermissionManagerActivity that hands any cancel event straight
 * to the activity.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;


/**
 * Lambda implementation of {@link DialogInterface.OnCancelListener}.
 */
final class PermissionCancelListener implements DialogInterface.OnCancelListener {
  private final PermissionManagerActivity activity;

  private PermissionCancelListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener; the private newInstance builds the same kind of instance,
   * and the private constructor leaves create as the only public way in.
   */
  public static DialogInterface.OnCancelListener create(PermissionManagerActivity activity) {
    return new PermissionCancelListener(activity);
  }

  private static DialogInterface.OnCancelListener newInstance(PermissionManagerActivity activity) {
    return new PermissionCancelListener(activity);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // Forwards the cancelled dialog to onRetryClick on the activity.
    activity.onRetryClick(dialogInterface);
  }
}
