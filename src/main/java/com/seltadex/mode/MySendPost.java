package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's posts.
 */
public class MySendPost {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String post_id;
        private String image;

        public String getPost_id() {
            return post_id;
        }

        public String getImage() {
            return image;
        }
    }
}
