/*
 * Lists the brands the user follows as a status plus a list of DataBean, each holding a
 * produce_bid number and a small image.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the brands that the user follows.
 */
public class PpAttention {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has the same two fields as BigBrand.DataEntity, but it is a separate type that does not
     * implement IBaseHomeModel, so the two lists are not interchangeable.
     */
    public static class DataBean {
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
