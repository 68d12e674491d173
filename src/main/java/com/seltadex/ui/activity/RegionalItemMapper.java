package com.seltadex.ui.activity;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Maps a row index to a pair of items, given the row count (amount) and whether the last row
 * holds one item (even).
 */
final  class RegionalItemMapper implements Function {
  private final List items;
  private final int amount;
  private final int even;

  private RegionalItemMapper(List items, int amount, int even) {
    this.items = items;
    this.amount = amount;
    this.even = even;
  }

  public static Function create(List items, int amount, int even) {
    return new RegionalItemMapper(items, amount, even);
  }

  @Override public Object apply(Object value) {
    return RegionalActivity.pairRow(items, amount, even, (Integer) value);
  }
}
