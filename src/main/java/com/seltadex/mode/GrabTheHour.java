/*
 * Models the hourly grab-sale section: an envelope whose data holds three product entries named
 * previous, current and next, plus a last_time count. mockJson supplies a sample in which all
 * three slots hold the same product. getMock parses that sample with JsonParser into a new
 * GrabTheHour. All three slots share one Entity type, which also has a stoke field that the sample
 * never sets.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

/**
 * 抢购模块数据
 */

public class GrabTheHour implements MockMode<GrabTheHour> {

    private int status;
    private String api;
    private String error;
    /**
     * A single object, not a list; the three slots are separate named fields inside it.
     */
    private DataEntity data;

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

    @Override
    public String mockJson() {
        // All three slots repeat one product with the same id, name, price and image, so the slots
        // cannot be told apart by content when the mock is shown.
        return "{" +
                "    \"status\": 200," +
                "    \"api\": \"index/grab\"," +
                "    \"error\": \"\"," +
                "    \"data\": {" +
                "        \"previous\": {" +
                "            \"produce_id\": \"131\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槭丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": 17800," +
                "            \"produce_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "        }," +
                "        \"current\": {" +
                "            \"produce_id\": \"131\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槭丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": 17800," +
                "            \"produce_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "        }," +
                "        \"next\": {" +
                "            \"produce_id\": \"131\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槭丝缎唇膏 保税区直邮 204#\"," +
                "            \"sell_price\": 17800," +
                "            \"produce_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "        }," +
                "        \"last_time\": 20" +
                "    }" +
                "}";
    }

    @Override
    public GrabTheHour getMock() {
        // Builds a new instance from the sample text and does not change this object's fields.
        return JsonParser.fromJson(mockJson(), getClass());
    }

    public static class DataEntity {

        private Entity previous;
        private Entity current;
        private Entity next;
        /**
         * Stored as a long; the sample sends 20.
         */
        private long last_time;

        public Entity getPrevious() {
            return previous;
        }

        public void setPrevious(Entity previous) {
            this.previous = previous;
        }

        public Entity getCurrent() {
            return current;
        }

        public void setCurrent(Entity current) {
            this.current = current;
        }

        public Entity getNext() {
            return next;
        }

        public void setNext(Entity next) {
            this.next = next;
        }

        public long getLast_time() {
            return last_time;
        }

        public void setLast_time(long last_time) {
            this.last_time = last_time;
        }

        /**
         * sell_price is declared as a String, while the sample writes 17800 without quotes.
         * produce_id arrives as a quoted digit string. Both need parsing before any arithmetic or
         * numeric comparison.
         */
        public static class Entity {
            private String produce_id;
            private String name;
            private String sell_price;
            private String produce_image;
            /**
             * No key in the sample fills stoke.
             */
            private String stoke;

            public String getStoke() {
                return stoke;
            }

            public void setStoke(String stoke) {
                this.stoke = stoke;
            }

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

            public String getSell_price() {
                return sell_price;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }

            public String getProduce_image() {
                return produce_image;
            }

            public void setProduce_image(String produce_image) {
                this.produce_image = produce_image;
            }
        }
    }
}
