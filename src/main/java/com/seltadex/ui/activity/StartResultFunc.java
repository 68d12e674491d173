/*
 * A raw Func1 that turns each emitted value into the result of StartActivity.buildStart for the
 * stored name and config.
 */
package com.seltadex.ui.activity;

import rx.functions.Func1;
import com.seltadex.StartConfig;

final class StartResultFunc implements Func1 {
  private final String name;

  private final StartConfig config;

  private StartResultFunc(String name, StartConfig config) {
    this.name = name;
    this.config = config;
  }

  @Override public Object call(Object value) {
    // A value that is not a String throws ClassCastException here.
    return StartActivity.buildStart(name, config, (String) value);
  }

  public static Func1 create(String name, StartConfig config) {
    return new StartResultFunc(name, config);
  }
}
