/*
 * Holds a status and a list of collected products, each with an id, a name, a main image, and sell
 * and market prices. All five values are Strings with no setters, so comparing or adding prices
 * means parsing them first.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the products that the user collected.
 */
public class MyCollect {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String produce_id;
        private String name;
        private String main_image;
        private String sell_price;
        private String market_price;

        public String getProduce_id() {
            return produce_id;
        }

        public String getName() {
            return name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
