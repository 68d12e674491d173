/*
 * Rx click action that discards the emitted Void and asks ShareAcivity to share to WeChat.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class WeChatClickAction implements Action1 {
    final ShareAcivity activity;

    WeChatClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToWeChat((Void) o);
    }

    public void shareToWeChat(Void aVoid) {
        activity.shareToWeChat();
    }
}
