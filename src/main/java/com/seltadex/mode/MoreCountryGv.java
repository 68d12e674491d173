/*
 * Holds a status and a list of countries, each with an int id, a name, an image and an int
 * is_focus flag. is_focus is the only field with a setter, so a caller can flip one entry's follow
 * state in place without touching the rest.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the countries shown as a grid.
 */
public class MoreCountryGv {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int country_id;
        private String zh_name;
        private String image;
        private int is_focus;

        public int getCountry_id() {
            return country_id;
        }

        public String getZh_name() {
            return zh_name;
        }

        public String getImage() {
            return image;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }
    }
}
