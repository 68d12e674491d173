package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

class WeChatClickAction implements ActionCallback {
    final ShareAcivity activity;

    WeChatClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // Only null passes this cast, since Void cannot be instantiated; the argument is otherwise
        // unused.
        onVoidResult((Void) o);
    }

    public void onVoidResult(Void aVoid) {
        activity.shareToWeChat();
    }
}
