/*
 * Holds a status, an error text and one entry whose int is_need gives the answer; a missing entry
 * makes getData return null rather than an is_need of 0.
 */
package com.seltadex.mode;

/**
 * Response telling whether an order needs the pictures of an identity card.
 */
public class IsNeedCardImage {
    private int status;
    private String error;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int is_need;

        public int getIs_need() {
            return is_need;
        }
    }
}
