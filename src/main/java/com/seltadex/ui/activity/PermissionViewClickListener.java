/*
 * View click listener that passes the clicked view to onTipConfirmed on the
 * PermissionManagerActivity.
 */
package com.seltadex.ui.activity;

import android.view.View;


/**
 * Lambda implementation of {@link View.OnClickListener}.
 */
final class PermissionViewClickListener implements View.OnClickListener {
  private final PermissionManagerActivity activity;

  private PermissionViewClickListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * create is the public factory; it and the private newInstance both return a new listener bound
   * to the given activity.
   */
  public static View.OnClickListener create(PermissionManagerActivity activity) {
    return new PermissionViewClickListener(activity);
  }

  private static View.OnClickListener newInstance(PermissionManagerActivity activity) {
    return new PermissionViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTipConfirmed(view);
  }
}
