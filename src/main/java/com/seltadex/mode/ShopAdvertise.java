/*
 * Wraps a product page's advert as a status and a DataEntity with a title, a description, an image
 * and a URL, all read-only Strings.
 */
package com.seltadex.mode;

/**
 * Response holding the advert of a product page.
 */
public class ShopAdvertise {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String advert_title;
        private String describes;
        private String advertise_image;
        /**
         * Returned as it was filled; nothing here checks that it is a valid address, and it may be
         * null.
         */
        private String advertise_url;

        public String getAdvert_title() {
            return advert_title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getAdvertise_image() {
            return advertise_image;
        }

        public String getAdvertise_url() {
            return advertise_url;
        }
    }
}
