package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Routes a throttled click on the center area to clickCenter, empty in the base class.
 */
class CenterClickHandler implements ActionCallback<Void> {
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
