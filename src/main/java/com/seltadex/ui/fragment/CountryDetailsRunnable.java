/*
 * Wraps fragment.onLoadComplete in a Runnable so it can be posted or scheduled. Each run calls it
 * once, on whichever thread runs the Runnable.
 */
package com.seltadex.ui.fragment;

final class CountryDetailsRunnable implements Runnable {

  private final CountryDetailsFragment fragment;

  private CountryDetailsRunnable(CountryDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onLoadComplete();
  }

  public static Runnable create(CountryDetailsFragment fragment) {
    return new CountryDetailsRunnable(fragment);
  }
}
