/*
 * Rx callback that sets the activity's payType to 1 and then calls queryPayStatus; it casts the
 * emitted value to Void and ignores it.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class AlipayPaySelectListener implements Action1 {
    final PSelectedActivity activity;

    AlipayPaySelectListener(PSelectedActivity pSelectedActivity) {
        this.activity = pSelectedActivity;
    }

    @Override
    public void call(Object object) {
        this.onAlipaySelected((Void) object);
    }

    public void onAlipaySelected(Void void_) {
        this.activity.payType = 1;
        this.activity.queryPayStatus();
    }
}
