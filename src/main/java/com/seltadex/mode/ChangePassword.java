package com.seltadex.mode;

/**
 * Response to a changed password; data is the message to show.
 */
public class ChangePassword {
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
