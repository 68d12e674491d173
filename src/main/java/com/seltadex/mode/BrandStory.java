/*
 * Holds a status code and one data object with the brand id, logo, description and is_selected.
 */
package com.seltadex.mode;

/**
 * Response holding the story of a product's brand.
 */
public class BrandStory {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_bid;
        private String brand_logo;
        private String brand_desc;
        /**
         * is_selected is a String, not a boolean, so callers compare its text.
         */
        private String is_selected;

        public String getProduce_bid() {
            return produce_bid;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_desc() {
            return brand_desc;
        }

        public String getIs_selected() {
            return is_selected;
        }
    }
}
