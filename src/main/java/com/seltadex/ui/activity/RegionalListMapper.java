/*
 * Works as a stream mapping step. Each element is cast to a List and handed to the activity's
 * createAdapter; an element that is not a List throws ClassCastException.
 */
package com.seltadex.ui.activity;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Maps a pair of posts to its adapter row.
 */
final  class RegionalListMapper implements Function {
  private final RegionalActivity activity;

  private RegionalListMapper(RegionalActivity activity) {
    this.activity = activity;
  }

  public static Function create(RegionalActivity activity) {
    return new RegionalListMapper(activity);
  }

  @Override public Object apply(Object value) {
    return activity.createAdapter((List) value);
  }
}
