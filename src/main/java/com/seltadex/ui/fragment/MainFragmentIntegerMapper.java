package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Maps an Integer to a produce item built from a fixed list and a fixed start/end range, so one
 * instance serves a whole stream of indices.
 */
final class MainFragmentIntegerMapper implements Function {
  private final MainFragment fragment;

  private final List produces;

  private final int produceStart;

  private final int produceEnd;

  private MainFragmentIntegerMapper(MainFragment fragment, List produces, int produceStart,
      int produceEnd) {
    this.fragment = fragment;
    this.produces = produces;
    this.produceStart = produceStart;
    this.produceEnd = produceEnd;
  }

  public static Function create(MainFragment fragment, List produces, int produceStart,
      int produceEnd) {
    return new MainFragmentIntegerMapper(fragment, produces, produceStart, produceEnd);
  }

  @Override
  public Object apply(Object t) {
    // A null or non-Integer input fails on the cast or unboxing.
    return fragment.createProduceItem(produces, produceStart, produceEnd, (Integer) t);
  }
}
