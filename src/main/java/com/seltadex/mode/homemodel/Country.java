/*
 * Holds a reply whose data is a list of DataEntity, each with three strings, and each DataEntity
 * implements IBaseHomeModel by returning itself from getModel. That lets an entry be handled
 * through the interface type while still giving back Country.DataEntity without a cast. Unset
 * fields and list read null.
 */
package com.seltadex.mode.homemodel;

import java.util.List;

public class Country {

    private int status;
    private String api;
    private String error;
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
     * The type argument is the class itself, which meets the bound T extends IBaseHomeModel<T>.
     */
    public static class DataEntity implements IBaseHomeModel<DataEntity>{

        private String country_id;
        private String zh_name;
        private String picture;

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public void setZh_name(String zh_name) {
            this.zh_name = zh_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getZh_name() {
            return zh_name;
        }

        public String getPicture() {
            return picture;
        }

        /**
         * Returns this, not a copy, so changes made through the result change this entry.
         */
        @Override
        public DataEntity getModel() {
            return this;
        }
    }
}
