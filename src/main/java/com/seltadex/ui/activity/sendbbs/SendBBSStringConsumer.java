/*
 * Rx action that passes each emitted string to the activity's onImageReady. Instances are made
 * only through the static factory.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

final class SendBBSStringConsumer implements Action1 {
    private final SendBBSActivity activity;

    private SendBBSStringConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    /**
     * A new instance is returned for each call, each bound to the given activity.
     */
    public static Action1 create(SendBBSActivity sendBBSActivity) {
        return new SendBBSStringConsumer(sendBBSActivity);
    }

    private static Action1 createConsumer(SendBBSActivity sendBBSActivity) {
        return new SendBBSStringConsumer(sendBBSActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onImageReady((String) obj);
    }
}
