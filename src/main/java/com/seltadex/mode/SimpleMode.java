/*
 * Holds a status, an error text and a data String that carries the message. SetDefualtAddress
 * extends this class, so any change here changes that response too.
 */
package com.seltadex.mode;

/**
 * Response whose data is a message.
 */
public class SimpleMode {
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
