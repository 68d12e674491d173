/*
 * Adapts fragment.communityRow to the stream Function interface, so that a stream of lists can be
 * mapped to community rows.
 */
package com.seltadex.ui.fragment;

import com.annimon.stream.function.Function;

import java.util.List;

final class CountryDetailsListFunction implements Function {

  private final CountryDetailsFragment fragment;

  private CountryDetailsListFunction(CountryDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object apply(Object pair) {
    // The argument must be a List, or the cast throws ClassCastException.
    return fragment.communityRow((List) pair);
  }

  public static Function create(CountryDetailsFragment fragment) {
    return new CountryDetailsListFunction(fragment);
  }
}
