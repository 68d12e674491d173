/*
 * Rx callback that passes each emitted Integer, along with the SparseArray captured at creation,
 * to the activity's onImageUploaded.
 */
package com.seltadex.ui.activity;

import android.util.SparseArray;

import rx.functions.Action1;


/**
 * Lambda implementation of {@link com.seltadex.ActionCallback}.
 */
final class OrderEvaluationItemCallback implements Action1 {
  private final OrderEvaluationActivity activity;

  private final SparseArray array;

  private OrderEvaluationItemCallback(OrderEvaluationActivity activity, SparseArray array) {
    this.activity = activity;
    this.array = array;
  }

  /**
   * Both factories build the same kind of instance; create is the one code outside the class can
   * reach.
   */
  public static Action1 create(OrderEvaluationActivity activity, SparseArray array) {
    return new OrderEvaluationItemCallback(activity, array);
  }

  private static Action1 newInstance(OrderEvaluationActivity activity, SparseArray array) {
    return new OrderEvaluationItemCallback(activity, array);
  }

  @Override
  public void call(Object object) {
    // The cast throws ClassCastException if the emitted value is not an Integer.
    activity.onImageUploaded(array, (Integer) object);
  }
}
