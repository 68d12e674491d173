package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

final class CountryDetailsMapFunction implements Function {

  private final CountryDetailsFragment fragment;

  private final List list;

  private final int start;

  private final int end;

  private CountryDetailsMapFunction(CountryDetailsFragment fragment, List list, int start,
      int end) {
    this.fragment = fragment;
    this.list = list;
    this.start = start;
    this.end = end;
  }

  @Override
  public Object apply(Object o) {
    return fragment.produceRow(list, start, end, (Integer) o);
  }

  public static Function create(CountryDetailsFragment fragment, List list, int start, int end) {
    return new CountryDetailsMapFunction(fragment, list, start, end);
  }
}
