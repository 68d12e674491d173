/*
 * JPush tag and alias callback for LoginActivity whose gotResult ignores the result code, alias
 * and tags.
 */
package com.seltadex.ui.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class EmptyTagAliasCallback implements TagAliasCallback {
    final LoginActivity activity;

    EmptyTagAliasCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
