/*
 * Holds a product's property choices: an int status, api and error strings, and a list of
 * DataEntity rows. Each row carries its own produce_id, thumbnail, prices, stock, property name
 * and product name. Members are plain setters and getters with no checks or conversion.
 */
package com.seltadex.mode;

import java.util.List;

public class ShopProperties {

    private int status;
    private String api;
    private String error;
    /**
     * One row per property choice; the list is null if never set and may also be empty.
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
     * Not Parcelable, unlike the entities in Search and ShopDetails, so these rows cannot be
     * written to a parcel as they are.
     */
    public static class DataEntity {

        private String produce_id;
        private String thumb;
        private String market_price;
        private String sell_price;
        private String stoke;
        private String property_name;
        private String produce_name;
        /**
         * source and activity_price are ints and dollar is a double, so all three read 0 when
         * never set, and 0 cannot be told apart from a missing value. The other prices are
         * Strings, so activity_price is the only price held as a number.
         */
        private int source;
        private int activity_price;
        private double dollar;

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }

        /**
         * property_name and produce_name are separate strings stored as given; nothing here joins
         * or checks them.
         */
        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public void setProduce_name(String produce_name) {
            this.produce_name = produce_name;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setActivity_price(int activity_price) {
            this.activity_price = activity_price;
        }

        public void setDollar(double dollar) {
            this.dollar = dollar;
        }

        public String getProduce_id() {
            return produce_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getStoke() {
            return stoke;
        }

        public String getProperty_name() {
            return property_name;
        }

        public String getProduce_name() {
            return produce_name;
        }

        public int getSource() {
            return source;
        }

        public int getActivity_price() {
            return activity_price;
        }

        public double getDollar() {
            return dollar;
        }
    }
}
