/*
 * Holds a reply whose data is a list of DataEntity entries, each with two strings and six ints,
 * and each DataEntity implements IBaseHomeModel by returning itself, as Country.DataEntity does.
 * Accessors come in getter and setter pairs with no checks, so an unset list reads null and unset
 * ints read 0.
 */
package com.seltadex.mode.homemodel;

import java.util.List;

public class Sale {
    private int status;
    private String api;
    private String error;
    /**
     * Stored as given; null until setData, and a null list and an empty one are different things
     * to callers.
     */
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements IBaseHomeModel<DataEntity> {

        /**
         * Ints read 0 when never set, so a 0 from any of these getters cannot be told apart from a
         * missing value.
         */
        private int produce_price_bargain_id;
        private String bargain_name;
        private String bargain_image;
        private int bargain_status;
        /**
         * A plain int; the class applies no unit or range, so whatever value is set comes back
         * unchanged.
         */
        private int last_time;
        private int produce_id;
        private int focus_count;
        /**
         * An int, not a boolean: any value is stored, not only 0 and 1.
         */
        private int is_focus;

        public int getProduce_price_bargain_id() {
            return produce_price_bargain_id;
        }

        public void setProduce_price_bargain_id(int produce_price_bargain_id) {
            this.produce_price_bargain_id = produce_price_bargain_id;
        }

        public String getBargain_name() {
            return bargain_name;
        }

        public void setBargain_name(String bargain_name) {
            this.bargain_name = bargain_name;
        }

        public String getBargain_image() {
            return bargain_image;
        }

        public void setBargain_image(String bargain_image) {
            this.bargain_image = bargain_image;
        }

        public int getBargain_status() {
            return bargain_status;
        }

        public void setBargain_status(int bargain_status) {
            this.bargain_status = bargain_status;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public int getProduce_id() {
            return produce_id;
        }

        public void setProduce_id(int produce_id) {
            this.produce_id = produce_id;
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

        /**
         * Returns this itself, so an entry can be passed wherever IBaseHomeModel<Sale.DataEntity>
         * is expected and read back as Sale.DataEntity without a cast.
         */
        @Override
        public DataEntity getModel() {
            return this;
        }
    }
}
