/*
 * Holds a status code and a list of coupon entries. Every coupon value except coupon_status
 * arrives as a String, so any arithmetic on price or limit needs parsing by the caller first.
 * isSelected is the one value the client is meant to change: it starts false and is flipped
 * through setIsSelected, while the other fields have getters only.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's coupons.
 */
public class Coupons {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String user_coupon_id;
        private String coupon_type;
        private String coupon_price;
        private String coupon_limit;
        private String coupon_start_time;
        private String coupon_end_time;
        private int coupon_status;
        private String description;
        private String is_enable;
        private boolean isSelected;

        public String getUser_coupon_id() {
            return user_coupon_id;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_limit() {
            return coupon_limit;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public int getCoupon_status() {
            return coupon_status;
        }

        public String getDescription() {
            return description;
        }

        public String getIs_enable() {
            return is_enable;
        }

        /**
         * Reads the flag that setIsSelected writes; it is false for every entry until that setter
         * is called.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
