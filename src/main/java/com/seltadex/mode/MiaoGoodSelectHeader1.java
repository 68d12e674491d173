/*
 * Holds a single-object response: an int status, api and error strings, and one DataEntity with a
 * good's name, image, detail text and an is_focus int. It has only fields with paired getters and
 * setters and checks or derives no value, so unset strings read null and is_focus reads 0.
 */
package com.seltadex.mode;

public class MiaoGoodSelectHeader1 {

    private int status;
    private String api;
    private String error;
    /**
     * A single object rather than a list; it is null until setData is called, so a caller reading
     * getData().getGood_name() must check it first.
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

        private String good_name;
        private String good_image;
        private String good_detail;
        private int is_focus;

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public void setGood_image(String good_image) {
            this.good_image = good_image;
        }

        public void setGood_detail(String good_detail) {
            this.good_detail = good_detail;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getGood_image() {
            return good_image;
        }

        public String getGood_detail() {
            return good_detail;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }
}
