/*
 * Holds a status code and a post's comments, each with its id, author uid, name and thumb, atname,
 * content, creation time, praise count and is_praise.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the comments of a post.
 */
public class Comment {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String comment_id;
        private int uid;
        private String name;
        private String thumb;
        /**
         * null when the comment names no one.
         */
        private String atname;
        private String content;
        private String create_time;
        /**
         * praise_num and is_praise are the only fields with setters, so they can change after the
         * object is built; is_praise is text, not a boolean.
         */
        private int praise_num;
        private String is_praise;

        public String getComment_id() {
            return comment_id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAtname() {
            return atname;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }
    }
}
