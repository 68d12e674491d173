/*
 * Lists the posts the user collected as a status and a list of DataEntity, each with a post id, an
 * image and three state Strings.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the posts that the user collected.
 */
public class UserCollectLists {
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
        /**
         * status, is_hide and is_delete are Strings and are compared as text; this status is
         * separate from the response's int status.
         */
        private String status;
        private String is_hide;
        private String is_delete;

        public String getPost_id() {
            return post_id;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_hide() {
            return is_hide;
        }

        public String getIs_delete() {
            return is_delete;
        }
    }
}
