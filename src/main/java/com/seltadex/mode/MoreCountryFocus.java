package com.seltadex.mode;

/**
 * Response to following or unfollowing a country or region.
 */
public class MoreCountryFocus {
    private int status;

    public int getStatus() {
        return status;
    }
}
