/*
 * Receives the push service's result for setting the alias and tags, and takes no action on the
 * code, alias or tag set.
 */
package com.seltadex.ui.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class QuickLoginTagAliasCallback implements TagAliasCallback {
  final QuickLoginActivity activity;

  QuickLoginTagAliasCallback(QuickLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void gotResult(int code, String alias, Set<String> tags) {
  }
}
