/*
 * Holds a reply of status, api, error and one DataEntity carrying an image string and three ints.
 * There are only setters and getters with no checks; unset ints read 0, and unset strings and data
 * read null.
 */
package com.seltadex.mode;

public class TopBrandMode {

    private int status;
    private String api;
    private String error;
    /**
     * Null until setData, so getData().getBig_image() throws NullPointerException unless data was
     * set first.
     */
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

    public static class DataEntity {
        private int produce_bid;
        private String big_image;
        private int focus_count;
        /**
         * An int rather than a boolean, so any value is accepted; when never set it reads 0.
         */
        private int is_focus;

        public void setProduce_bid(int produce_bid) {
            this.produce_bid = produce_bid;
        }

        public void setBig_image(String big_image) {
            this.big_image = big_image;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public int getProduce_bid() {
            return produce_bid;
        }

        public String getBig_image() {
            return big_image;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }
}
