package com.seltadex.mode;

/**
 * Response to an uploaded avatar.
 */
public class Updata_Thumb {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
