/*
 * Rx click action that discards the emitted Void and starts ShareAcivity's Sina share through
 * shareToSina.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class XlClickAction implements Action1 {
    final ShareAcivity activity;

    XlClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToSina((Void) o);
    }

    public void shareToSina(Void aVoid) {
        activity.shareToSina();
    }
}
