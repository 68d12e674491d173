/*
 * Holds a status code and the brand's products, each with id, main image, name, selling price and
 * market price.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the products of one brand.
 */
public class BrandDetails {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_id;
        private String main_image;
        private String name;
        /**
         * Both prices are Strings, so comparing or adding them needs them parsed first; a missing
         * one stays null.
         */
        private String sell_price;
        private String market_price;

        public String getProduce_id() {
            return produce_id;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getName() {
            return name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
