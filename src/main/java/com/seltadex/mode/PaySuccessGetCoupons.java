package com.seltadex.mode;

/**
 * Response to taking the coupons offered after a payment.
 */
public class PaySuccessGetCoupons {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
