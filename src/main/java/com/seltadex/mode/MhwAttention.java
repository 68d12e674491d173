/*
 * Holds a status and a list of followed goods groups, each with a String id, a name, an image, an
 * int good_status and an int focus_count. The entry type is named DataBean, and no field has a
 * setter, so nothing in this class can change a count after filling.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the goods groups that the user follows.
 */
public class MhwAttention {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String produce_price_good_id;
        private String good_name;
        private String good_image;
        private int good_status;
        private int focus_count;

        public String getProduce_price_good_id() {
            return produce_price_good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getGood_image() {
            return good_image;
        }

        public int getGood_status() {
            return good_status;
        }

        public int getFocus_count() {
            return focus_count;
        }
    }
}
