/*
 * Holds a community-post response: a status code and a list of posts. Each post is also its own
 * home-page model, because getModel returns the post itself. Only the praise count and the praise
 * flag have setters, so they are the only fields the app can change after the data is filled in.
 */
package com.seltadex.mode.homemodel;

import java.util.List;

/**
 * Response listing community posts.
 */
public class Community {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Returning this from getModel means the raw data and the model a home adapter binds are one
     * and the same object.
     */
    public static class DataEntity implements IBaseHomeModel<DataEntity> {
        private int post_id;
        private String name;
        private String thumb;
        private String content;
        private String image;
        private int comment_num;
        private int praise_num;
        /**
         * Kept as an int flag, not a boolean, and writable like praise_num so the praise state can
         * change on the object in place.
         */
        private int is_praise;

        public int getPost_id() {
            return post_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        @Override
        public DataEntity getModel() {
            return this;
        }
    }
}
