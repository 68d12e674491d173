/*
 * Holds a response whose data is a list of produce entries, each with an int id, a title, a
 * description, two int prices, a double dollar value, a tags string and a list of image strings.
 * Values go in and come out unchanged through the setters and getters; nothing is parsed or
 * computed here.
 */
package com.seltadex.mode;

import java.util.List;

public class MiaoGoodSelectMode {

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

    public static class DataEntity {

        private int produce_id;
        private String produce_title;
        private String produce_desc;
        /**
         * Both prices are whole ints here, unlike the string prices in ProductMainpicture, so a
         * value such as 12.5 can't be stored; only dollar is a double.
         */
        private int market_price;
        private int sell_price;
        private double dollar;
        /**
         * A single string; any splitting into separate tags is left to callers.
         */
        private String tags;
        /**
         * Image entries are plain strings rather than wrapper objects, and the list is returned by
         * reference.
         */
        private List<String> produce_images;

        public void setProduce_id(int produce_id) {
            this.produce_id = produce_id;
        }

        public void setProduce_title(String produce_title) {
            this.produce_title = produce_title;
        }

        /**
         * Writes the produce_desc field; the matching reader is getProdcue_desc.
         */
        public void setProdcue_desc(String produce_desc) {
            this.produce_desc = produce_desc;
        }

        public void setMarket_price(int market_price) {
            this.market_price = market_price;
        }

        public void setSell_price(int sell_price) {
            this.sell_price = sell_price;
        }

        public void setDollar(double dollar) {
            this.dollar = dollar;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setProduce_images(List<String> produce_images) {
            this.produce_images = produce_images;
        }

        public int getProduce_id() {
            return produce_id;
        }

        public String getProduce_title() {
            return produce_title;
        }

        public String getProdcue_desc() {
            return produce_desc;
        }

        public int getMarket_price() {
            return market_price;
        }

        public int getSell_price() {
            return sell_price;
        }

        public double getDollar() {
            return dollar;
        }

        public String getTags() {
            return tags;
        }

        public List<String> getProduce_images() {
            return produce_images;
        }
    }
}
