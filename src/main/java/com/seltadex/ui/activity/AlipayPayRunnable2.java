/*
 * Runs the Alipay payment for one order string and sends the raw result text back to the activity
 * through its handler.
 */
package com.seltadex.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable2 implements Runnable {
    final SPSelectedActivity activity;
    final String orderInfo;

    AlipayPayRunnable2(SPSelectedActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // PayTask.pay returns only when the payment flow ends, so this is meant to run on a worker
        // thread.
        PayTask payTask = new PayTask(this.activity);
        String s = payTask.pay(this.orderInfo);

        Message me = new Message();
        // SPSelectedPayResultHandler reads a what of 1 as an Alipay result string.
        me.what = 1;
        me.obj = s;
        this.activity.handler.sendMessage(me);
    }
}
