package com.seltadex.mode;

/**
 * Response to exchanging points.
 */
public class PointExchange {
    private int status;

    public int getStatus() {
        return status;
    }
}
