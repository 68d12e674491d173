/*
 * Turns a click into StartupSubscriber.openWebPage. Instances come from the static factory, since
 * the constructor is private.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class OpenWebPageClickListener implements View.OnClickListener {
  private final StartupSubscriber parent;

  private OpenWebPageClickListener(StartupSubscriber parent) {
    this.parent = parent;
  }

  public static View.OnClickListener create(StartupSubscriber parent) {
    return new OpenWebPageClickListener(parent);
  }

  @Override
  public void onClick(View view) {
    parent.openWebPage(view);
  }
}
