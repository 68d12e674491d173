/*
 * Receives throttled click events from the toolbar's center area and forwards each one to the
 * activity's clickCenter, passing the center layout as the view.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class CenterClickHandler implements Action1<Void> {
    final ToolbarActivity baseActivity;
    CenterClickHandler(ToolbarActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    @Override
    public void call (Void aVoid) {
        onCenterClicked (aVoid);
    }
    public void onCenterClicked (Void aVoid) {
        baseActivity.clickCenter (baseActivity.centerLayout);
    }
}
