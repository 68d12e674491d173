package com.seltadex.mode;

/**
 * Response to a refund request.
 */
public class RefundMode {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
