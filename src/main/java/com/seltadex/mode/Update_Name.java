/*
 * Holds a status and a data String; Updata_Thumb and UpdateSex extend this class, so both share
 * its shape.
 */
package com.seltadex.mode;

/**
 * Response to a changed name.
 */
public class Update_Name {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
