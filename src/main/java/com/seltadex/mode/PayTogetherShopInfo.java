/*
 * Holds the product shown while paying a group buy. It is a status plus a DataEntity whose name,
 * main image, price and warehouse name are all read-only Strings.
 */
package com.seltadex.mode;

/**
 * Response holding the product of a group buy being paid.
 */
public class PayTogetherShopInfo {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_name;
        private String main_image;
        /**
         * The price is a String, so parse it before any arithmetic; it is null when not filled.
         */
        private String price;
        private String warehouse_name;

        public String getProduce_name() {
            return produce_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getPrice() {
            return price;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }
    }
}
