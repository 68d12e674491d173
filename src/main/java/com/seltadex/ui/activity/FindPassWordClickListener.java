/*
 * Click handler created by the view binder that calls FindPassWordActivity.clickGetCountryCode.
 * DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPassWordClickListener extends DebouncingOnClickListener
{
  final FindPassWordActivity$$ViewBinder binder;
  final FindPassWordActivity activity;

  FindPassWordClickListener(FindPassWordActivity$$ViewBinder viewBinder,
      FindPassWordActivity act)
  {
    binder = viewBinder;
    activity = act;
  }

  @Override
  public void doClick(View view)
  {
    activity.clickGetCountryCode();
  }
}
