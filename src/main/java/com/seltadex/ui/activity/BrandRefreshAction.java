/*
 * RxJava action that ignores the emitted value and calls SelectedBrandActivity.toggleFocus each
 * time its source emits.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class BrandRefreshAction implements Action1 {
    final SelectedBrandActivity activity;

    BrandRefreshAction(SelectedBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object object) {
        toggleFocus((Void) object);
    }

    public void toggleFocus(Void v) {
        activity.toggleFocus();
    }
}
