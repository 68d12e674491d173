/*
 * Rx click action that discards the emitted Void and calls shareToWeChatCircle on ShareAcivity; a
 * non-Void emission would fail the cast.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class WeChatFriendClickAction implements Action1 {
    final ShareAcivity activity;

    WeChatFriendClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToWeChatCircle((Void) o);
    }

    public void shareToWeChatCircle(Void aVoid) {
        activity.shareToWeChatCircle();
    }
}
