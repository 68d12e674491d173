package com.seltadex.ui.activity;

import android.util.SparseArray;

import rx.functions.Action1;


/**
 * Lambda implementation of {@link com.seltadex.ActionCallback}.
 */
final class SparseArrayOrderEvaluationCallback implements Action1 {
  private final SparseArray array;

  private SparseArrayOrderEvaluationCallback(SparseArray array) {
    this.array = array;
  }

  /**
   * Wraps the array in an Action1 so a caller can pass it where only a callback with one
   * argument is accepted.
   */
  public static Action1 create(SparseArray array) {
    return new SparseArrayOrderEvaluationCallback(array);
  }

  private static Action1 newInstance(SparseArray array) {
    return new SparseArrayOrderEvaluationCallback(array);
  }

  @Override
  public void call(Object object) {
    // The argument must be an Integer, because the cast throws ClassCastException for any other
    // type. A null argument is passed through unchanged.
    OrderEvaluationActivity.deleteImageFile(array, (Integer) object);
  }
}
