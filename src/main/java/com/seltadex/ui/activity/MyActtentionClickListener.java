/*
 * Click handler created by the view binder that forwards the clicked view to
 * ActtentionFansActivity.myActtention. DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyActtentionClickListener extends DebouncingOnClickListener
{
  final ActtentionFansActivity$$ViewBinder binder;
  final ActtentionFansActivity activity;

  MyActtentionClickListener(ActtentionFansActivity$$ViewBinder viewBinder,
      ActtentionFansActivity act)
  {
    binder = viewBinder;
    activity = act;
  }

  @Override
  public void doClick(View view)
  {
    activity.myActtention(view);
  }
}
