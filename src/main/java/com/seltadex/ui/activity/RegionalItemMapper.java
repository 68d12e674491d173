package com.seltadex.ui.activity;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Maps a row index to a pair of items taken from the fixed start–end range.
 */
final  class RegionalItemMapper implements Function {
  private final List items;
  private final int start;
  private final int end;

  private RegionalItemMapper(List items, int start, int end) {
    this.items = items;
    this.start = start;
    this.end = end;
  }

  public static Function create(List items, int start, int end) {
    return new RegionalItemMapper(items, start, end);
  }

  @Override public Object apply(Object value) {
    return RegionalActivity.pairRow(items, start, end, (Integer) value);
  }
}
