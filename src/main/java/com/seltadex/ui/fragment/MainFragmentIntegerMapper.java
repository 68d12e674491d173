package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Maps an Integer to a produce item built from a fixed list and a fixed row count and remainder, so one
 * instance serves a whole stream of indices.
 */
final class MainFragmentIntegerMapper implements Function {
  private final MainFragment fragment;

  private final List produces;

  private final int rows;

  private final int remainder;

  private MainFragmentIntegerMapper(MainFragment fragment, List produces, int rows,
      int remainder) {
    this.fragment = fragment;
    this.produces = produces;
    this.rows = rows;
    this.remainder = remainder;
  }

  public static Function create(MainFragment fragment, List produces, int rows,
      int remainder) {
    return new MainFragmentIntegerMapper(fragment, produces, rows, remainder);
  }

  @Override
  public Object apply(Object t) {
    // A null or non-Integer input fails on the cast or unboxing.
    return fragment.createProduceItem(produces, rows, remainder, (Integer) t);
  }
}
