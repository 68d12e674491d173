package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the users that the user follows.
 */
public class MyActtention {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int uid;
        private String name;
        private String thumb;
        private int post_num;

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getPost_num() {
            return post_num;
        }
    }
}
