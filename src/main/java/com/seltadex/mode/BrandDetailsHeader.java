/*
 * Holds the same envelope shape as AccountData: an int status, api and error Strings, and one
 * DataEntity. Its nested DataEntity mixes String fields with two int fields. Every setter stores
 * its argument unchanged, and every getter returns the stored field.
 */
package com.seltadex.mode;

public class BrandDetailsHeader {

    /**
     * status defaults to 0 and the three object fields to null, so a read before the setters run
     * returns those defaults.
     */
    private int status;
    private String api;
    private String error;
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getApi() {
        return api;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be built without an enclosing BrandDetailsHeader.
     */
    public static class DataEntity {

        /**
         * is_show is a String while the similarly named is_focus is an int, so they are compared
         * differently: equals for the first and == for the second.
         */
        private String is_show;
        private String big_image;
        private String brand_title;
        private String detail;
        /**
         * focus_count and is_focus are primitive ints that default to 0 when never set, so 0
         * cannot be told apart from unset.
         */
        private int focus_count;
        /**
         * create_time is kept as a String here, unlike MiaoChatPostMode, where it is a long.
         */
        private String create_time;
        private int is_focus;

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setBig_image(String big_image) {
            this.big_image = big_image;
        }

        public void setBrand_title(String brand_title) {
            this.brand_title = brand_title;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getBig_image() {
            return big_image;
        }

        public String getBrand_title() {
            return brand_title;
        }

        public String getDetail() {
            return detail;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }
}
