/*
 * Rx click action that discards the emitted Void and asks ShareAcivity to share to QQ.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class QqClickAction implements Action1 {
    final ShareAcivity activity;

    QqClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToQq((Void) o);
    }

    public void shareToQq(Void aVoid) {
        activity.shareToQq();
    }
}
