/*
 * Push alias and tag callback whose result, including its code, alias and tags, is ignored by
 * gotResult.
 */
package com.seltadex.ui.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class BindingMobileTagAliasCallback implements TagAliasCallback {
    final BindingMobileActivity activity;

    BindingMobileTagAliasCallback(BindingMobileActivity bindingMobileActivity) {
        activity = bindingMobileActivity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
