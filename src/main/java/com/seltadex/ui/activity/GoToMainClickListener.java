/*
 * Adapts a view click into StartupSubscriber.goToMain. Instances come only from the static
 * factory, because the constructor is private.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class GoToMainClickListener implements View.OnClickListener {
  private final StartupSubscriber parent;

  private GoToMainClickListener(StartupSubscriber parent) {
    this.parent = parent;
  }

  public static View.OnClickListener create(StartupSubscriber parent) {
    return new GoToMainClickListener(parent);
  }

  @Override
  public void onClick(View view) {
    parent.goToMain(view);
  }
}
