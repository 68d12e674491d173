/*
 * Turns a payment-result broadcast into a call on a PayCallback. onReceive ignores intents with
 * any other action, calls onSuccess when the boolean extra is true, and calls onFailure otherwise.
 */
package com.seltadex.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltadex.PayCallback;

public class WXPayRecerver extends BroadcastReceiver {
    public static final String PAY_ACTION = "WXPAY_ACION";
    public static final String EXTRA_PAY_SUCCESS = "IS_PAY_SUCCESS";
    private PayCallback payCallback;

    public WXPayRecerver(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public WXPayRecerver(){}

    @Override
    public void onReceive(Context context, Intent intent) {
        if(PAY_ACTION.equals(intent.getAction())){
            // A missing extra reads as false, so an intent sent without it is reported as a
            // failure.
            if(intent.getBooleanExtra(EXTRA_PAY_SUCCESS,false)){
                payCallback.onSuccess();
            }else {
                payCallback.onFailure();
            }
        }
    }
}
