package com.seltadex.mode;

/**
 * Response to a saved address.
 */
public class EditAddressMode {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
