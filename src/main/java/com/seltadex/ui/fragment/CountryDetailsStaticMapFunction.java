/*
 * Maps each Integer index of a stream to CountryDetailsFragment.buildPair, using a captured list
 * and two ints. Because buildPair is static, this function holds no fragment reference, unlike the
 * instance-based map function.
 */
package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

final class CountryDetailsStaticMapFunction implements Function {

  private final List list;

  private final int rows;

  private final int remainder;

  private CountryDetailsStaticMapFunction(List list, int rows, int remainder) {
    this.list = list;
    this.rows = rows;
    this.remainder = remainder;
  }

  @Override
  public Object apply(Object index) {
    // An index that is not an Integer throws ClassCastException.
    return CountryDetailsFragment.buildPair(list, rows, remainder, (Integer) index);
  }

  public static Function create(List list, int rows, int remainder) {
    return new CountryDetailsStaticMapFunction(list, rows, remainder);
  }
}
