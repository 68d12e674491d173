/*
 * Dialog button listener that forwards each click, with the dialog and the which value it
 * received, to the activity's onSettingsClick.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;


/**
 * Lambda implementation of {@link DialogInterface.OnClickListener}.
 */
final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  private final PermissionManagerActivity activity;

  private PermissionDialogClickListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a fresh listener; the constructor and newInstance are private, so outside
   * code goes through create.
   */
  public static DialogInterface.OnClickListener create(PermissionManagerActivity activity) {
    return new PermissionDialogClickListener(activity);
  }

  private static DialogInterface.OnClickListener newInstance(PermissionManagerActivity activity) {
    return new PermissionDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    activity.onSettingsClick(dialogInterface, which);
  }
}
