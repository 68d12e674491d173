/*
 * Rx action that passes each emitted SparseArrayCompat to MainFragment.restoreSections; the raw
 * cast throws on any other value type.
 */
package com.seltadex.ui.fragment;

import android.support.v4.util.SparseArrayCompat;

import rx.functions.Action1;

final class MainFragmentSparseArrayAction2 implements Action1 {
  private final MainFragment fragment;

  private MainFragmentSparseArrayAction2(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(MainFragment fragment) {
    return new MainFragmentSparseArrayAction2(fragment);
  }

  @Override
  public void call(Object t) {
    fragment.restoreSections((SparseArrayCompat) t);
  }
}
