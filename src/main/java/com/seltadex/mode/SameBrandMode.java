/*
 * Holds a list reply of same-brand products with status, api name, error text and a list of
 * DataEntity items. Its sample is the same text RecommendMode uses, including the api value
 * produce/brandrecommended, so both parse to four identical entries. getMock passes that text and
 * the runtime class to JsonParser.fromJson and returns the result as SameBrandMode. Unlike
 * RecommendMode, the outer class is not a SuperShopMode; each DataEntity is one instead.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

public class SameBrandMode implements MockMode<SameBrandMode> {

    private int status;
    private String api;
    private String error;
    /**
     * List of entries; in the sample every entry has produce_id 124, so code that keys entries by
     * id would meet four duplicates.
     */
    private List<DataEntity> data;

        /**
         * Joined pieces forming one JSON object; spaces inside the pieces fall between tokens and
         * do not affect parsed values. No sample entry has a market_price key, and this DataEntity
         * has no field for one either.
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
         * Returns the parsed sample typed as SameBrandMode through MockMode's type argument;
         * getClass() makes a subclass parse as its own type.
         */
        @Override
        public SameBrandMode getMock() {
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
         * One product entry. It extends SuperShopMode, so entries can be passed where that type is
         * expected; its five fields match the sample keys one to one and all hold text.
         */
        public static class DataEntity extends SuperShopMode {
            /**
             * produce_id : 124
             * name : 纪梵希小牛皮高定香槦丝缎唇膏 保税区直邮 204#
             * sell_price : 17800
             * stoke : 10
             */

            private String produce_id;
            /**
             * A single image address, as in RecommendMode, not a list.
             */
            private String main_image;
            private String name;
            private String sell_price;
            /**
             * Stock as text, 10 in each sample entry; parse it before any comparison with zero.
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
