package com.seltadex.mode;

/**
 * Response to a cancelled collection.
 */
public class CancelCollect {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
