/*
 * Holds the reply of the brand-recommendation endpoint: status, api name, error text and a list of
 * product entries. mockJson returns a fixed sample with four identical entries, and getMock hands
 * it with the runtime class to JsonParser.fromJson, typed as RecommendMode through MockMode's type
 * argument. The class is also a SuperShopMode, so instances can go where that type is expected.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

/**
 * 推荐商品
 */

public class RecommendMode extends SuperShopMode implements MockMode<RecommendMode> {

    /**
     * status : 200
     * api : produce/brandrecommended
     * error :
     */

    private int status;
    private String api;
    private String error;
    /**
     * A list here, unlike the single object in ProductBase; the sample's array yields four
     * entries.
     */
    private List<DataEntity> data;


    /**
     * Built by joining quoted pieces; the leading spaces inside each piece fall between JSON
     * tokens, so they do not change the parsed values. Every entry carries produce_id 124 and
     * sell_price 17800, and no entry has a market_price key.
     */
    @Override
    public String mockJson() {
        return "{" +
                "    \"status\": 200," +
                "    \"api\": \"produce/brandrecommended\"," +
                "    \"error\": \"\"," +
                "    \"data\": [" +
                "        {" +
                "            \"produce_id\": \"124\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"name\": \"纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": \"10\"" +
                "        }," +
                "        {" +
                "            \"produce_id\": \"124\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"name\": \"纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": \"10\"" +
                "        }," +
                "        {" +
                "            \"produce_id\": \"124\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"name\": \"纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": \"10\"" +
                "        }," +
                "        {" +
                "            \"produce_id\": \"124\"," +
                "            \"main_image\": \"http://static.store.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"name\": \"纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": \"10\"" +
                "        }" +
                "    ]" +
                "}";
    }

    /**
     * Returns the parsed sample as RecommendMode; because getClass() is used, a subclass instance
     * would be parsed as its own subclass type from this same text.
     */
    @Override
    public RecommendMode getMock() {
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One recommended product. market_price is declared here but absent from every sample entry,
     * so the mock leaves it unfilled; the other five fields match sample keys one to one, and all
     * are text, prices and stock included.
     */
    public static class DataEntity {
        /**
         * produce_id : 124
         * name : 纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#
         * sell_price : 17800
         * stoke : 10
         */
        private String market_price;

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        private String produce_id;
        /**
         * A single image address here, not the list ProductBase uses for the same key.
         */
        private String main_image;
        private String name;
        private String sell_price;
        /**
         * Stock as text, 10 in each sample entry, so callers parse it before comparing it with
         * zero.
         */
        private String stoke;

        public String getProduce_id() {
            return produce_id;
        }

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getStoke() {
            return stoke;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }
    }
}
