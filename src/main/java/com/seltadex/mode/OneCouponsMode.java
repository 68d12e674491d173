/*
 * Holds a status, an error text and one chosen coupon. Here user_coupon_id and coupon_money are
 * ints, while Coupons keeps user_coupon_id as a String, so matching the two needs a conversion.
 */
package com.seltadex.mode;

/**
 * Response holding the coupon that fits an order best.
 */
public class OneCouponsMode {
    private int status;
    private String error;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int user_coupon_id;
        private int coupon_money;

        public int getUser_coupon_id() {
            return user_coupon_id;
        }

        public int getCoupon_money() {
            return coupon_money;
        }
    }
}
