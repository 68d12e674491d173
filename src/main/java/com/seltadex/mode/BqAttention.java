package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the tags that the user follows.
 */
public class BqAttention {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tag_name;
        private String tag_image;

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_image() {
            return tag_image;
        }
    }
}
