/*
 * Receives throttled click events from the toolbar's left text view and forwards each one to the
 * activity's clickLeft, which by default finishes the activity.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class ToolbarLeftClickHandler implements Action1<Void> {
    final ToolbarActivity baseActivity;
    ToolbarLeftClickHandler(ToolbarActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    @Override
    public void call (Void aVoid) {
        onLeftClicked (aVoid);
    }
    public void onLeftClicked (Void aVoid) {
        baseActivity.clickLeft (baseActivity.leftTextView);
    }
}
