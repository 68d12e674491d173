/*
 * Holds a status and a list of evaluations, each with an int evaluation_num, the writer's name and
 * header image, the text, one image String and a creation time kept as a String.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the evaluations of a product.
 */
public class GoodsEvaluate {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int evaluation_num;
        private String name;
        private String header_img;
        private String content;
        /**
         * A single String, not a list, so one evaluation carries at most one image value here.
         */
        private String image;
        private String create_time;

        public int getEvaluation_num() {
            return evaluation_num;
        }

        public String getName() {
            return name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
