/*
 * Holds a response envelope whose DataEntity has an int express_fee and a list of ProducesEntity
 * entries, each made up only of String fields. The accessors only store and return values, so no
 * totals are computed here. Any sum built from sell_price, num or express_fee must parse the
 * Strings first.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * 提交订单实体
 */

public class ConfirmOrder {

    private int status;
    private String api;
    private String error;
    /**
     * data is null until setData runs, and status reads 0 until it is set.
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

    /**
     * Static nested, so it can be created without an enclosing ConfirmOrder.
     */
    public static class DataEntity {

        /**
         * express_fee is an int while the per-entry fare and sell_price are Strings, so combining
         * them needs a parse, and an unset express_fee reads as 0.
         */
        private int express_fee;
        /**
         * produces is null, not empty, until setProduces runs, and getProduces returns the stored
         * list itself.
         */
        private List<ProducesEntity> produces;

        public void setExpress_fee(int express_fee) {
            this.express_fee = express_fee;
        }

        public void setProduces(List<ProducesEntity> produces) {
            this.produces = produces;
        }

        public int getExpress_fee() {
            return express_fee;
        }

        public List<ProducesEntity> getProduces() {
            return produces;
        }

        /**
         * All nine of its fields are Strings, including produce_id, merchant_id and num, so ids
         * are compared with equals and quantities are parsed before arithmetic.
         */
        public static class ProducesEntity {

            private  String thumb;
            private String fare;
            private String image;
            private String merchant_id;
            private String name;
            /**
             * Because num is text, a value such as "2" must go through Integer.parseInt before it
             * is multiplied by a parsed sell_price, and a non-numeric string would throw
             * NumberFormatException at that step.
             */
            private String num;
            private String produce_id;
            private String sell_price;
            private String title;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setProduce_id(String produce_id) {
                this.produce_id = produce_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setFare(String fare) {
                this.fare = fare;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getProduce_id() {
                return produce_id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getFare() {
                return fare;
            }

            public String getImage() {
                return image;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
