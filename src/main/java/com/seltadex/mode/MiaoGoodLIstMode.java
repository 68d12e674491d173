/*
 * Holds a list-style response: an int status, api and error strings, and a list of DataEntity
 * goods, each with focus counts, an id, an image, a name, thumbnail entries and a produce list.
 * Every member is a plain field with a getter and a setter, so nothing here checks or derives a
 * value. Callers fill it through the setters and read it back through the getters, in any order.
 */
package com.seltadex.mode;

import java.util.List;

public class MiaoGoodLIstMode {

    private int status;
    private String api;
    private String error;
    /**
     * Stored and returned as the same list object, so changes a caller makes through getData() are
     * seen by every other holder of this response; it stays null until setData is called.
     */
    private List<DataEntity> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(List<DataEntity> data) {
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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One goods entry; its int fields read 0 and its strings and lists read null until their
     * setters run, so callers can't tell an unset count from a real zero.
     */
    public static class DataEntity {

        private int focus_count;
        private int is_focus;
        private int produce_price_good_id;
        private String good_image;
        private String good_name;
        /**
         * Each FocusThumbEntity wraps just one thumb string; like data above, this list is kept
         * and returned by reference.
         */
        private List<FocusThumbEntity> focus_thumb;
        /**
         * Entries are ProduceListEntity values, kept by reference and null until setProduceList
         * runs.
         */
        private List<ProduceListEntity> produceList;

        public void setProduce_price_good_id(int produce_price_good_id) {
            this.produce_price_good_id = produce_price_good_id;
        }

        public void setGood_image(String good_image) {
            this.good_image = good_image;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public void setFocus_thumb(List<FocusThumbEntity> focus_thumb) {
            this.focus_thumb = focus_thumb;
        }

        public void setProduceList(List<ProduceListEntity> produceList) {
            this.produceList = produceList;
        }

        public int getProduce_price_good_id() {
            return produce_price_good_id;
        }

        public String getGood_image() {
            return good_image;
        }

        public String getGood_name() {
            return good_name;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public List<FocusThumbEntity> getFocus_thumb() {
            return focus_thumb;
        }

        public List<ProduceListEntity> getProduceList() {
            return produceList;
        }

        public static class FocusThumbEntity {

            private String thumb;

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
