/*
 * Holds a status code and the order lines that may go to after-sales, each with order and line
 * ids, express_type, status, price, quantity and images. Every line field is a String, so numeric
 * ones must be parsed before use.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the order items that can be sent back for after-sales service.
 */
public class AfterSale {
    /**
     * 0 when the response has no status, since int fields start at 0.
     */
    private int status;
    /**
     * null when no list is sent.
     */
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String orders_detail_id;
        private String order_number;
        private String express_type;
        /**
         * A String, unlike the int status of the response.
         */
        private String status;
        /**
         * price and number are text, so sums need them parsed first.
         */
        private String price;
        private String thumb;
        private String main_image;
        private String name;
        private String number;

        public String getOrders_detail_id() {
            return orders_detail_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getExpress_type() {
            return express_type;
        }

        public String getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
