/*
 * Lists the home page's banners as a status and a list of DataEntity. Each entry implements
 * IBaseHomeModel and returns itself from getModel, so it can be placed among other home models.
 */
package com.seltadex.mode.homemodel;

import java.util.List;

/**
 * Response listing the home page's banners and operating spots.
 */
public class Banner {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements IBaseHomeModel<DataEntity> {
        /**
         * picture and image are two separate image fields; nothing here picks one over the other.
         */
        private String picture;
        private String image;
        private String url;
        private String oprname;
        private String style;
        /**
         * type and is_share are ints, while jump, style and url are Strings; none of them is
         * checked or parsed here.
         */
        private int type;
        private String jump;
        /**
         * share_title and share_description are kept alongside is_share, but nothing here ties
         * them to it.
         */
        private String share_title;
        private String share_description;
        private int is_share;

        public String getPicture() {
            return picture;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getOprname() {
            return oprname;
        }

        public String getStyle() {
            return style;
        }

        public int getType() {
            return type;
        }

        public String getJump() {
            return jump;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_description() {
            return share_description;
        }

        public int getIs_share() {
            return is_share;
        }

        /**
         * Returns this, not a copy, so the model and the list entry are one object.
         */
        @Override
        public DataEntity getModel() {
            return this;
        }
    }
}
