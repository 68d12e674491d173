package com.seltadex.ui.fragment;

import android.support.v4.util.SparseArrayCompat;

import com.seltadex.ActionCallback;

/**
 * Passes a SparseArrayCompat result on to restoreSections; any other argument type throws
 * ClassCastException.
 */
final class MainFragmentSparseArrayAction2 implements ActionCallback {
  private final MainFragment fragment;

  private MainFragmentSparseArrayAction2(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static ActionCallback create(MainFragment fragment) {
    return new MainFragmentSparseArrayAction2(fragment);
  }

  @Override
  public void call(Object t) {
    fragment.restoreSections((SparseArrayCompat) t);
  }
}
