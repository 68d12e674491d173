/*
 * Wraps a product summary for the evaluation page as a status and a DataEntity with the name, the
 * image, two prices and a star count.
 */
package com.seltadex.mode;

/**
 * Response holding a product's summary on its evaluation page.
 */
public class ShopInfoMode {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String main_image;
        /**
         * Both prices are Strings and must be parsed before they are compared.
         */
        private String sell_price;
        private String market_price;
        /**
         * stars is an int with no range enforced here; an unfilled value reads 0.
         */
        private int stars;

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

        public int getStars() {
            return stars;
        }
    }
}
