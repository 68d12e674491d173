package com.seltadex.mode;

/**
 * Response to following or unfollowing a brand; data is the message to show.
 */
public class FocusBrand {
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
