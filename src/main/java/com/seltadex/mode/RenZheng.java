/*
 * Wraps the check result as an outer status and a DataEntity with its own status and an order
 * name.
 */
package com.seltadex.mode;

/**
 * Response of the real-name check for an order.
 */
public class RenZheng {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * This status is separate from the outer one, so read the one the check needs; an unfilled
         * value reads 0.
         */
        private int status;
        private String order_name;

        public int getStatus() {
            return status;
        }

        public String getOrder_name() {
            return order_name;
        }
    }
}
