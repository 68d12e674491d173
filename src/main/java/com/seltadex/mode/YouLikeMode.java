/*
 * Lists goods groups as a status and a list of DataEntity, each with an id, a name, an image and a
 * focus count. RegionalGood extends this class without adding members, so both responses share
 * this shape.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the goods groups that the user may like.
 */
public class YouLikeMode {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int produce_price_good_id;
        private String good_name;
        private String good_image;
        /**
         * An int that is not computed here; it reads 0 when not filled.
         */
        private int focus_count;

        public int getProduce_price_good_id() {
            return produce_price_good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getGood_image() {
            return good_image;
        }

        public int getFocus_count() {
            return focus_count;
        }
    }
}
