/*
 * Lists the bargains the user follows as a status and a list of DataBean, each with a name, an
 * image and an int status.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the bargains that the user follows.
 */
public class XxAttention {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bargain_name;
        private String bargain_image;
        /**
         * bargain_status is an int, unlike the String statuses in several other responses, and it
         * reads 0 when not filled.
         */
        private int bargain_status;

        public String getBargain_name() {
            return bargain_name;
        }

        public String getBargain_image() {
            return bargain_image;
        }

        public int getBargain_status() {
            return bargain_status;
        }
    }
}
