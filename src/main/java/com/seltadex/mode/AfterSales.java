/*
 * Holds a status code and the after-sales requests, each with order line id, order_sn, creation
 * time, product image, name, count and status; every request field is a String and stays null when
 * absent.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's after-sales requests.
 */
public class AfterSales {
    /**
     * An int that is 0 when never set.
     */
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String orders_detail_id;
        private String order_sn;
        private String create_time;
        private String produce_image;
        private String produce_name;
        private String number;
        /**
         * A String, unlike the int status of the response.
         */
        private String status;

        public String getOrders_detail_id() {
            return orders_detail_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getProduce_image() {
            return produce_image;
        }

        public String getProduce_name() {
            return produce_name;
        }

        public String getNumber() {
            return number;
        }

        public String getStatus() {
            return status;
        }
    }
}
