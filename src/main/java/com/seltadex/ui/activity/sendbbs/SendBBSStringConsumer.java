package com.seltadex.ui.activity.sendbbs;

import com.seltadex.ActionCallback;

/**
 * Passes each string it receives to the activity as a ready image.
 */
final class SendBBSStringConsumer implements ActionCallback {
    private final SendBBSActivity activity;

    private SendBBSStringConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    public static ActionCallback create(SendBBSActivity sendBBSActivity) {
        return new SendBBSStringConsumer(sendBBSActivity);
    }

    /**
     * Builds the same consumer as create.
     */
    private static ActionCallback createConsumer(SendBBSActivity sendBBSActivity) {
        return new SendBBSStringConsumer(sendBBSActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onImageReady((String) obj);
    }
}
