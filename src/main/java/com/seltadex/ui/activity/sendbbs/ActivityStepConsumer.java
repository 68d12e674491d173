/*
 * Rx action that discards the value its stream emits and asks the post-sending activity to start a
 * location lookup each time the stream fires.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

class ActivityStepConsumer implements Action1 {
    final SendBBSActivity activity;

    ActivityStepConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void call(Object obj) {
        onStepTriggered((Void) obj);
    }

    public void onStepTriggered(Void ignored) {
        this.activity.startLocation();
    }
}
