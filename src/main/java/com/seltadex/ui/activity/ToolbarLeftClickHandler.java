package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Routes a throttled left toolbar click to clickLeft, which finishes the activity.
 */
class ToolbarLeftClickHandler implements ActionCallback<Void> {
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
