package com.seltadex.ui.activity;

import android.util.SparseArray;

import com.seltadex.ActionCallback;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Lambda implementation of {@link com.seltadex.ActionCallback}.
 */
final class SparseArrayOrderEvaluationCallback implements ActionCallback {
  private final SparseArray array;

  private SparseArrayOrderEvaluationCallback(SparseArray array) {
    this.array = array;
  }

  /**
   * Wraps the array in an ActionCallback so a caller can pass it where only a callback with one
   * argument is accepted.
   */
  public static ActionCallback create(SparseArray array) {
    return new SparseArrayOrderEvaluationCallback(array);
  }

  private static ActionCallback newInstance(SparseArray array) {
    return new SparseArrayOrderEvaluationCallback(array);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object object) {
    // The argument must be an Integer, because the cast throws ClassCastException for any other
    // type. A null argument is passed through unchanged.
    OrderEvaluationActivity.deleteImageFile(array, (Integer) object);
  }
}
