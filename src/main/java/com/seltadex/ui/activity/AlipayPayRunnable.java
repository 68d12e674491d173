/*
 * Runs an Alipay PayTask on the activity's payment string and hands the returned result string to
 * the activity's handler.
 */
package com.seltadex.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    final PSelectedActivity activity;
    final String payInfo;

    AlipayPayRunnable(PSelectedActivity pSelectedActivity, String string) {
        this.activity = pSelectedActivity;
        this.payInfo = string;
    }

    @Override
    public void run() {
        String alipayResultData = new PayTask(this.activity).pay(this.payInfo);
        Message mHandleMessage = new Message();
        // AlipayResultHandler acts only on what 1; it ignores any other value.
        mHandleMessage.what = 1;
        mHandleMessage.obj = alipayResultData;
        this.activity.handler.sendMessage(mHandleMessage);
    }
}
