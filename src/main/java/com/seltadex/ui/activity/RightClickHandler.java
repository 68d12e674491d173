/*
 * Receives throttled click events from the toolbar's right text view and forwards each one to the
 * activity's clickRight, which opens the popup menu when it is enabled.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class RightClickHandler implements Action1<Void> {
    final ToolbarActivity baseActivity;
    RightClickHandler(ToolbarActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    @Override
    public void call (Void aVoid) {
        onRightClicked (aVoid);
    }
    public void onRightClicked (Void aVoid) {
        baseActivity.clickRight (baseActivity.rightTextView);
    }
}
