/*
 * Holds a status code and two int counts, count_all and count_image; each is 0 when absent, so a
 * missing count reads the same as none.
 */
package com.seltadex.mode;

/**
 * Response with how many evaluations a product has, in all and with pictures.
 */
public class CommentNum {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int count_all;
        private int count_image;

        public int getCount_all() {
            return count_all;
        }

        public int getCount_image() {
            return count_image;
        }
    }
}
