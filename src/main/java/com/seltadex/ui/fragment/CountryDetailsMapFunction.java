/*
 * Captures a fragment, a list and two ints so that a stream of Integer indexes can be mapped
 * through fragment.produceRow. There is one call per index, and the captured values are passed
 * unchanged every time.
 */
package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

final class CountryDetailsMapFunction implements Function {

  private final CountryDetailsFragment fragment;

  private final List list;

  private final int rows;

  private final int remainder;

  private CountryDetailsMapFunction(CountryDetailsFragment fragment, List list, int rows,
      int remainder) {
    this.fragment = fragment;
    this.list = list;
    this.rows = rows;
    this.remainder = remainder;
  }

  @Override
  public Object apply(Object index) {
    // The index must be an Integer, or the cast throws ClassCastException.
    return fragment.produceRow(list, rows, remainder, (Integer) index);
  }

  public static Function create(CountryDetailsFragment fragment, List list, int rows, int remainder) {
    return new CountryDetailsMapFunction(fragment, list, rows, remainder);
  }
}
