package com.seltadex.ui.activity;

import rx.functions.Func1;
import com.seltadex.StartConfig;

/**
 * Maps an emitted value to StartActivity.buildStart along with the name and config; the value must
 * be a String or the cast throws.
 */
final class StartResultFunc implements Func1 {
  private final String name;

  private final StartConfig params;

  private StartResultFunc(String name, StartConfig params) {
    this.name = name;
    this.params = params;
  }

  @Override public Object call(Object value) {
    return StartActivity.buildStart(name, params, (String) value);
  }

  public static Func1 create(String name, StartConfig params) {
    return new StartResultFunc(name, params);
  }
}
