package com.seltadex.ui.activity;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Lambda implementation of {@link DialogInterface.OnClickListener}.
 */
final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Keeps the activity so the dialog click can be forwarded to it.
   */
  private final PermissionManagerActivity activity;

  private PermissionDialogClickListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(PermissionManagerActivity activity) {
    return new PermissionDialogClickListener(activity);
  }

  private static DialogInterface.OnClickListener newInstance(PermissionManagerActivity activity) {
    return new PermissionDialogClickListener(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(DialogInterface dialogInterface, int i) {
    // Forwards the dialog and the pressed button index unchanged to onSettingsClick.
    activity.onSettingsClick(dialogInterface, i);
  }
}
