/*
 * Wraps a login answer as a status, an error text and a LoginDataEntity. data is null when not
 * filled, so check it before use.
 */
package com.seltadex.mode;

/**
 * Response of a login; its data is the logged-in user.
 */
public class QuickLogin {
    private int status;
    private String error;
    private LoginDataEntity data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public LoginDataEntity getData() {
        return data;
    }
}
