package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

class XlClickAction implements ActionCallback {
    final ShareAcivity activity;

    XlClickAction(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // Void has no instances, so any non-null argument makes this cast throw.
        onVoidResult((Void) o);
    }

    public void onVoidResult(Void aVoid) {
        activity.shareToSina();
    }
}
