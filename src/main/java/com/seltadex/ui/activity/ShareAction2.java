/*
 * Starts the share screen for the current good with its name, image URL, id, a fixed 1 and
 * chatTitle; imageUrl and chatTitle hold whatever GoodDetailCallback last stored.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class ShareAction2 implements Action1 {
    final MiaoSelelctChatActivity activity;

    ShareAction2(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object aVoid) {
        share((Void) aVoid);
    }

    public void share(Void aVoid) {
        ShareAcivity.startById(activity, activity.goodName, activity.imageUrl, activity.goodId, 1, activity.chatTitle);
    }
}
