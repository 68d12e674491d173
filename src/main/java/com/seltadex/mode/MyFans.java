/*
 * Holds a status and a list of users, each with an int uid, a name, a thumb, an int post count and
 * an int is_follow flag. Only is_follow can be changed after filling, through setIs_follow;
 * MyActtention reuses this same shape.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's fans.
 */
public class MyFans {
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
        private int is_follow;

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

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
