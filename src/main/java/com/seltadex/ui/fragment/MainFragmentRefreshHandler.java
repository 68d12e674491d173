/*
 * Hands a pull-to-refresh gesture to MainFragment.resetAndReload, which holds all of the reload
 * logic.
 */
package com.seltadex.ui.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class MainFragmentRefreshHandler extends PtrDefaultHandler {
  MainFragmentRefreshHandler(MainFragment target) {
    this.target = target;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    this.target.resetAndReload();
  }

  final MainFragment target;

}
