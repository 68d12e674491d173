/*
 * Adapts an Rx Action1 to MainFragment.refreshSnapUp by casting each emitted value to the snap-up
 * refresh event. A value of any other type throws ClassCastException, and the static factory
 * builds each instance.
 */
package com.seltadex.ui.fragment;

import rx.functions.Action1;
import com.seltadex.mode.homemodel.modeladapter.SnapUpModelAdapter2ABTest;

final class MainFragmentSnapUpRefreshAction implements Action1 {
  private final MainFragment fragment;

  private MainFragmentSnapUpRefreshAction(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(MainFragment fragment) {
    return new MainFragmentSnapUpRefreshAction(fragment);
  }

  @Override
  public void call(Object t) {
    fragment.refreshSnapUp((SnapUpModelAdapter2ABTest.RefreshSnapup) t);
  }
}
