package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's payment task (a payment service, not rebuilt). No payment is made: pay
 * answers at once with the result string of a payment that the user did not complete (status
 * 6001). Only a test may give another status, through setResultStatus.
 */
public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }

    /**
     * For tests only: the status that the next payments answer.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
