/*
 * Lists a product's parameters as a status, an error text and a list of DataEntity title and desc
 * pairs.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing a product's parameters.
 */
public class ShopParams {
    private int status;
    private String error;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Each entry pairs one title with one desc, and the list keeps the order it was filled in.
     */
    public static class DataEntity {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
