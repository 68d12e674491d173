/*
 * When its view is clicked, opens WebViewActivity from AboutActivity and passes a fixed page
 * address in the "url" extra.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.view.View;

class AboutRuleClickListener implements View.OnClickListener {
  final AboutActivity activity;

  AboutRuleClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("url", "http://www.shop.example/rule.html");
    intent.setClass(activity, WebViewActivity.class);
    activity.startActivity(intent);
  }
}
