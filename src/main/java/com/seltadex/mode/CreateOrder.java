/*
 * Holds a status, an error text and the created order's data: an order number, the amount to pay,
 * a split flag and a parent id, all kept as Strings. error and data are read independently, so
 * either may be null depending on what filled them.
 */
package com.seltadex.mode;

/**
 * Response to a created order.
 */
public class CreateOrder {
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
        private String order_sn;
        private String pay_money;
        private String is_split;
        private String parentoid;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getIs_split() {
            return is_split;
        }

        public String getParentoid() {
            return parentoid;
        }
    }
}
