/*
 * Holds the product-detail reply: status, api name, error text and one data object holding a
 * product id and its detail text. mockJson returns a fixed sample, and getMock passes it with the
 * runtime class to JsonParser.fromJson and returns it typed as ShopDetailsMode.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

/**
 * 商品详情
 */

public class ShopDetailsMode implements MockMode<ShopDetailsMode> {
    /**
     * status : 200
     * api : produce/detail
     * error :
     * data : {"produce_id":"123","produce_detail":"商品详情这是一段html代码，有文字也有图片"}
     */

    private int status;
    private String api;
    private String error;
    /**
     * A single object, not a list; the sample gives produce_id 123.
     */
    private DataEntity data;

    @Override
    public String mockJson() {
        return "{" +
                "    \"status\": 200," +
                "    \"api\": \"produce/detail\"," +
                "    \"error\": \"\"," +
                "    \"data\": {" +
                "        \"produce_id\": \"123\"," +
                "        \"produce_detail\": \"商品详情这是一段html代码，有文字也有图片\"" +
                "    }" +
                "}";
    }

    /**
     * Because getClass() is used, a subclass would be parsed as its own type from this same
     * sample.
     */
    @Override
    public ShopDetailsMode getMock() {
        return JsonParser.fromJson(mockJson(), getClass());
    }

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * produce_id : 123
         * produce_detail : 商品详情这是一段html代码，有文字也有图片
         */

        private String produce_id;
        /**
         * One string holding the whole detail body; nothing here splits it into parts.
         */
        private String produce_detail;

        public String getProduce_id() {
            return produce_id;
        }

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public String getProduce_detail() {
            return produce_detail;
        }

        public void setProduce_detail(String produce_detail) {
            this.produce_detail = produce_detail;
        }
    }
}
