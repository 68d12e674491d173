/*
 * Dialog button listener bound to a PermissionManagerActivity whose clicks go straight to the
 * activity with no checks of its own.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;


/**
 * Lambda implementation of {@link DialogInterface.OnClickListener}.
 */
final class PermissionConfirmClickListener implements DialogInterface.OnClickListener {
  private final PermissionManagerActivity activity;

  private PermissionConfirmClickListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * create is the only way to build one from outside, since the constructor and newInstance are
   * private; each call gives a new instance.
   */
  public static DialogInterface.OnClickListener create(PermissionManagerActivity activity) {
    return new PermissionConfirmClickListener(activity);
  }

  private static DialogInterface.OnClickListener newInstance(PermissionManagerActivity activity) {
    return new PermissionConfirmClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // Forwards the dialog and the button index unchanged to onDenyClick.
    activity.onDenyClick(dialogInterface, which);
  }
}
