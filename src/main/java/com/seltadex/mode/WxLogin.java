/*
 * Wraps a login answer as a status, an error text and a DataBean with a uid, a mobile number and
 * an is_coupon flag.
 */
package com.seltadex.mode;

/**
 * Response of a WeChat login.
 */
public class WxLogin {
    private int status;
    private String error;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int uid;
        private String mobile;
        /**
         * uid and is_coupon are ints that read 0 when not filled; mobile is a String and may be
         * null.
         */
        private int is_coupon;

        public int getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIs_coupon() {
            return is_coupon;
        }
    }
}
