package com.seltadex.mode;

/**
 * Response to a changed sex.
 */
public class UpdateSex {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
