/*
 * Holds a status and a list of regions, each with an int id, a name, an image, a follow count and
 * an is_focus flag. Both focus_count and is_focus have setters, so a caller that changes one
 * entry's follow state can also move its count in place, for example from 12 to 13, without a new
 * list.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the regions shown as a list.
 */
public class MoreCountryLv {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tag_area_id;
        private String tag_name;
        private String tag_image;
        private int focus_count;
        private int is_focus;

        public int getTag_area_id() {
            return tag_area_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_image() {
            return tag_image;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }
    }
}
