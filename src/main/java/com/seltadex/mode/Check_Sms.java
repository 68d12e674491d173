/*
 * Holds only a status code, which is 0 when the response lacks it.
 */
package com.seltadex.mode;

/**
 * Response of the SMS-code check.
 */
public class Check_Sms {
    private int status;

    public int getStatus() {
        return status;
    }
}
