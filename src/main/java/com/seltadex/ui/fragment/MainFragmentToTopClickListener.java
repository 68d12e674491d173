/*
 * Forwards a debounced tap on the back-to-top button to MainFragment.toTop, and the butterknife
 * base class drops taps that come right after an accepted one.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentToTopClickListener extends DebouncingOnClickListener {
  MainFragmentToTopClickListener(MainFragment$$ViewBinder targetBinder, MainFragment target) {
    this.binder = targetBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.toTop(view);
  }

  final MainFragment$$ViewBinder binder;
  final MainFragment target;

}
