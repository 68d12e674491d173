package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the brands.
 */
public class BrandListMode {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int produce_bid;
        private String small_image;

        public int getProduce_bid() {
            return produce_bid;
        }

        public String getSmall_image() {
            return small_image;
        }
    }
}
