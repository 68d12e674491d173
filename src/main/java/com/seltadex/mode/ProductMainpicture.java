/*
 * Holds a product detail response: status, api, error and one DataEntity with the product's id,
 * text fields, prices, counts and a list of images. Prices, pledge and stoke are strings, while
 * source, praise_num and is_praise are ints and dollar is a double. Any arithmetic or comparison
 * therefore needs callers to convert the string fields first. Only fields and accessors live here,
 * and no value is checked or derived.
 */
package com.seltadex.mode;

import java.util.List;

public class ProductMainpicture {

    private int status;
    private String api;
    private String error;
    /**
     * A single object, not a list; it is null until setData is called.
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

        /**
         * A String here, while MiaoGoodSelectMode uses an int produce_id, so an id from one can't
         * be assigned to the other without converting: String.valueOf(42) gives "42".
         */
        private String produce_id;
        private String title;
        private String tag;
        private String name;
        /**
         * Prices as strings keep whatever form was set, such as "12.50". Compared as strings they
         * order by character, so "9.00" sorts after "12.50" unless both are parsed first.
         */
        private String market_price;
        private String sell_price;
        private String pledge;
        private String stoke;
        private int source;
        private String activity_price;
        /**
         * The only floating-point value here; a double can't hold every decimal exactly, so 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double dollar;
        /**
         * praise_num and is_praise read 0 when never set.
         */
        private int praise_num;
        private int is_praise;
        /**
         * Each ImagesEntity pairs one image string with a description; the list is kept and
         * returned by reference.
         */
        private List<ImagesEntity> images;

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setPledge(String pledge) {
            this.pledge = pledge;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public void setDollar(double dollar) {
            this.dollar = dollar;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public String getProduce_id() {
            return produce_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getPledge() {
            return pledge;
        }

        public String getStoke() {
            return stoke;
        }

        public int getSource() {
            return source;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public double getDollar() {
            return dollar;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        public static class ImagesEntity {

            private String image;
            private String description;

            public void setImage(String image) {
                this.image = image;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImage() {
                return image;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
