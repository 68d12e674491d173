/*
 * Holds a status code and an error text, which is null when the response has none.
 */
package com.seltadex.mode;

/**
 * Response to a requested SMS code.
 */
public class Code {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
