/*
 * Forwards a debounced tap on the search view to MainFragment.serachClick, and the butterknife
 * base class drops taps that come right after an accepted one.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentSearchClickListener extends DebouncingOnClickListener {
  MainFragmentSearchClickListener(MainFragment$$ViewBinder targetBinder, MainFragment target) {
    this.binder = targetBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.serachClick(view);
  }

  final MainFragment$$ViewBinder binder;
  final MainFragment target;

}
