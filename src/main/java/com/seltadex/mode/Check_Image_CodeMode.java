package com.seltadex.mode;

/**
 * Response of the picture-code check.
 */
public class Check_Image_CodeMode {
    private int status;

    public int getStatus() {
        return status;
    }
}
