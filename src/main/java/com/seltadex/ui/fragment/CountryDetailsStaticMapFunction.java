package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

final class CountryDetailsStaticMapFunction implements Function {

  private final List list;

  private final int start;

  private final int end;

  private CountryDetailsStaticMapFunction(List list, int start, int end) {
    this.list = list;
    this.start = start;
    this.end = end;
  }

  @Override
  public Object apply(Object o) {
    return CountryDetailsFragment.buildPair(list, start, end, (Integer) o);
  }

  public static Function create(List list, int start, int end) {
    return new CountryDetailsStaticMapFunction(list, start, end);
  }
}
