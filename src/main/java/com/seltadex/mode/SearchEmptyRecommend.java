/*
 * Holds a search reply whose data list holds product entries with tags, market and sell prices and
 * an integer stock count. mockJson returns a sample of three entries whose stock values are 1, 0
 * and 20, and getMock hands it with the runtime class to JsonParser.fromJson, typed through
 * MockMode's type argument. The sample reports api search/lists.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

public class SearchEmptyRecommend implements MockMode<SearchEmptyRecommend> {



    /**
     * status : 200
     * api : search/lists
     * error :
     */

    private int status;
    private String api;
    private String error;
    /**
     * Three entries in the sample, all sharing produce_id 123, so ids do not tell them apart; only
     * stoke differs between them.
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



    @Override
    public String mockJson() {
        // The stoke values here are bare numbers rather than quoted text, matching DataEntity's
        // int stoke, and the 0 in the second entry gives the sample one entry with no stock.
        return "{" +
                "    \"status\": 200," +
                "    \"api\": \"search/lists\"," +
                "    \"error\": \"\"," +
                "    \"data\": [" +
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"name\": \"你还差一支纪梵希）纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,润肤,洁面\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 1" +
                "        }," +
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"name\": \"你还差一支纪梵希）纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,润肤,洁面\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 0" +
                "        }," +
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"name\": \"你还差一支纪梵希）纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,润肤,洁面\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 20" +
                "        }" +
                "    ]" +
                "}";
    }

    /**
     * Returns the parsed sample as SearchEmptyRecommend; because getClass() is used, a subclass
     * would parse as its own type.
     */
    @Override
    public SearchEmptyRecommend getMock() {
        return JsonParser.fromJson(mockJson(), getClass());
    }

    /**
     * One search result. Every field but stoke is text; tags stays a single comma-separated
     * string, and the sample's value holds three words that callers must split themselves.
     */
    public static class DataEntity{
        /**
         * produce_id : 123
         * name : 你还差一支纪梵希）纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#
         * tags : 美白,润肤,洁面
         * market_price : 23800
         * sell_price : 17800
         * stoke : 1
         */

        private String produce_id;
        private String name;
        private String main_image;
        private String tags;
        /**
         * In the sample market_price 23800 is above sell_price 17800, a gap of 6000; both are text
         * and need parsing before that subtraction.
         */
        private String market_price;
        private String sell_price;
        /**
         * An int, unlike the String stoke in the other models here, so callers can compare it with
         * zero directly; the sample values are 1, 0 and 20.
         */
        private int stoke;

        public String getProduce_id() {
            return produce_id;
        }

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public int getStoke() {
            return stoke;
        }

        public void setStoke(int stoke) {
            this.stoke = stoke;
        }
    }
}
