/*
 * Rx action that discards the value its stream emits and asks the post-sending activity to send
 * the post each time the stream fires.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

class ActivityUpdateConsumer implements Action1 {
    final SendBBSActivity activity;

    ActivityUpdateConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void call(Object obj) {
        onSignalReceived((Void) obj);
    }

    public void onSignalReceived(Void ignored) {
        this.activity.sendPost();
    }
}
