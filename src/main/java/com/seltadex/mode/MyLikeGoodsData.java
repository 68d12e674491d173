/*
 * Holds a status and a list of liked products, each with a String id, name and image, a double
 * sell_price and a String status of its own.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the products that the user likes.
 */
public class MyLikeGoodsData {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_id;
        private String name;
        private String main_image;
        /**
         * A double, unlike the String prices in MyCollect, so it needs no parsing, though sums
         * such as 0.1 + 0.2 do not come out exact.
         */
        private double sell_price;
        private String status;

        public String getProduce_id() {
            return produce_id;
        }

        public String getName() {
            return name;
        }

        public String getMain_image() {
            return main_image;
        }

        public double getSell_price() {
            return sell_price;
        }

        public String getStatus() {
            return status;
        }
    }
}
