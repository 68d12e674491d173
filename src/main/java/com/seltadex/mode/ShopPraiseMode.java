package com.seltadex.mode;

/**
 * Response to praising a product.
 */
public class ShopPraiseMode {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
