/*
 * Rx action that empties the activity's location text view whenever its stream emits, ignoring the
 * emitted value.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

class LocationClearConsumer implements Action1 {
    final SendBBSActivity activity;

    LocationClearConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void call(Object obj) {
        clearLocationText((Void) obj);
    }

    public void clearLocationText(Void ignored) {
        // Setting null makes the text view show an empty string.
        this.activity.mTextViewLocation.setText(null);
    }
}
