/*
 * JPush tag and alias result callback for RegisterNextActivity. gotResult has an empty body, so
 * the code, alias and tags it receives have no effect.
 */
package com.seltadex.ui.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class PushTagAliasCallback
        implements TagAliasCallback {
    final RegisterNextActivity activity;

    PushTagAliasCallback(RegisterNextActivity registerNextActivity) {
        activity = registerNextActivity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
