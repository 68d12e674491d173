package com.seltadex.mode;

/**
 * Response to setting the default address.
 */
public class SetDefualtAddress {
    private int status;
    private String error;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
