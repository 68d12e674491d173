/*
 * Holds the reply of the product base-info endpoint: a status code, the api name, an error string
 * and one data object describing a single product, with its image list and a nested activity
 * record. mockJson supplies a fixed sample reply, and getMock passes it with the runtime class to
 * JsonParser.fromJson, so the sample fills the same getters a live reply would. DataEntity and
 * ActivityEntity are plain holders whose field names match the keys of that sample. Because the
 * class implements MockMode with no type argument, getMock is declared to return Object and
 * callers must cast its result.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

/**
 * 商品的基本信息
 */

public class ProductBase implements MockMode {
    /**
     * status : 200
     * api : produce/base
     * error :
     */

    private int status;
    /**
     * Endpoint name text; the sample sets it to produce/base.
     */
    private String api;
    /**
     * Error text; the sample sets it to an empty string alongside status 200.
     */
    private String error;
    /**
     * A single product object rather than a list, because the sample's data key holds one object
     * whose keys fill DataEntity.
     */
    private DataEntity data;


    /**
     * Returns a fixed sample reply as one string. Unlike the other samples in this package, its
     * keys are bare words rather than quoted strings, while its values keep their quotes, so
     * prices such as 11100 and stock 161 are text.
     */
    @Override
    public String mockJson() {
        // The sample's activity object has every number at 0 and every text empty, and its
        // main_image array holds four image addresses, which fill the List in DataEntity in array
        // order.
        return "{status: 200,api: \"produce/base\",error: \"\",data: {produce_id: \"3601\",title: \"运营一句话\",name: \"립스틱 商品属性\",country_log: \"\",main_image: [\"http://img.mall.example/upload/20160909/957/0201609091859570000a801900190.jpg\",\"http://img.mall.example/upload/20160909/003/0201609091900030000c502580258.png\",\"http://img.mall.example/upload/20160918/139/02016091812013900032607810438.jpg\",\"http://img.mall.example/upload/20160920/200/020160920143200000042011300bb.png\"],market_price: \"11100\",sell_price: \"11100\",promise: \"\",is_praise: 0,activity: {activity_type: 0,is_current: 0,activity_name: \"\",activity_url: \"\",last_time: 0,gift_info: \"\",activity_name_tag: \"\"},stoke: \"161\",same_level_count: \"3\",warehouse_name: \"示例郑州仓（综合保税区）\"}}";
    }

    /**
     * Parses the sample with getClass(), the runtime class, so a subclass would be built as its
     * own type from this same text; the declared return type is Object because MockMode is used
     * here with no type argument.
     */
    @Override
    public Object getMock() {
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

    /**
     * Product fields under the data key. Values that look numeric, such as produce_id,
     * market_price, sell_price, stoke and same_level_count, are held as String to match the quoted
     * sample values, so callers parse them before any arithmetic; is_praise is the only int field
     * here.
     */
    public static class DataEntity {
        /**
         * produce_id : 3601
         * title : 运营一句话
         * name : 립스틱 商品属性
         * country_log :
         * market_price : 11100
         * sell_price : 11100
         * promise :
         * is_praise : 0
         * activity : {"activity_type":0,"is_current":0,"activity_name":"","activity_url":"","last_time":0,"gift_info":"","activity_name_tag":""}
         * stoke : 161
         * same_level_count : 3
         * warehouse_name : 示例郑州仓（综合保税区）
         */
        private String pay_money_head;

        /**
         * The sample has no pay_money_head key, so nothing in the mock fills this field.
         */
        public String getPay_money_head() {
            return pay_money_head;
        }

        public void setPay_money_head(String pay_money_head) {
            this.pay_money_head = pay_money_head;
        }
        //活动商品价格
        private String activity_price;

        /**
         * Like pay_money_head, activity_price has no key in the sample, so the mock leaves it
         * unfilled and only a reply carrying that key can supply it.
         */
        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }


        /**
         * Product identifier kept as text, for example 3601 in the sample.
         */
        private String produce_id;
        private String title;
        private String name;
        private String country_log;
        /**
         * market_price and sell_price are both 11100 in the sample, so a comparison of the two
         * sees equal prices; both are text and must be parsed first.
         */
        private String market_price;
        private String sell_price;
        private String promise;
        /**
         * Integer flag, 0 in the sample; it is read as a number, unlike the quoted fields around
         * it.
         */
        private int is_praise;
        /**
         * Nested activity object; in the sample it is present, with activity_type, is_current and
         * last_time all 0.
         */
        private ActivityEntity activity;
        /**
         * Stock count as text, 161 in the sample; SearchEmptyRecommend holds the same key as an
         * int instead.
         */
        private String stoke;
        /**
         * Text count, 3 in the sample, parsed by callers before use as a number.
         */
        private String same_level_count;
        private String warehouse_name;
        /**
         * Image addresses in array order; the sample gives four, so index 0 is the first address
         * in the array.
         */
        private List<String> main_image;

        public String getProduce_id() {
            return produce_id;
        }

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCountry_log() {
            return country_log;
        }

        public void setCountry_log(String country_log) {
            this.country_log = country_log;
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

        public String getPromise() {
            return promise;
        }

        public void setPromise(String promise) {
            this.promise = promise;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public ActivityEntity getActivity() {
            return activity;
        }

        public void setActivity(ActivityEntity activity) {
            this.activity = activity;
        }

        public String getStoke() {
            return stoke;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }

        public String getSame_level_count() {
            return same_level_count;
        }

        public void setSame_level_count(String same_level_count) {
            this.same_level_count = same_level_count;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public List<String> getMain_image() {
            return main_image;
        }

        public void setMain_image(List<String> main_image) {
            this.main_image = main_image;
        }

        /**
         * Fields of the nested activity object. activity_image has no key in the sample, so the
         * mock leaves it unfilled, while the other seven fields each match a sample key.
         */
        public static class ActivityEntity {

            /**
             * activity_image :
             * activity_type : 0
             * is_current : 0
             * activity_name :
             * activity_url :
             * last_time : 0
             * gift_info :
             * activity_name_tag :
             */

            private String activity_image;


            private int activity_type;
            /**
             * Integer flag, 0 in the sample.
             */
            private int is_current;
            private String activity_name;
            private String activity_url;
            /**
             * Held as long, wider than the int fields beside it; the sample gives 0.
             */
            private long last_time;
            private String gift_info;
            private String activity_name_tag;

            public String getActivity_image() {
                return activity_image;
            }

            public void setActivity_image(String activity_image) {
                this.activity_image = activity_image;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public int getIs_current() {
                return is_current;
            }

            public void setIs_current(int is_current) {
                this.is_current = is_current;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public String getActivity_url() {
                return activity_url;
            }

            public void setActivity_url(String activity_url) {
                this.activity_url = activity_url;
            }

            public long getLast_time() {
                return last_time;
            }

            public void setLast_time(long last_time) {
                this.last_time = last_time;
            }

            public String getGift_info() {
                return gift_info;
            }

            public void setGift_info(String gift_info) {
                this.gift_info = gift_info;
            }

            public String getActivity_name_tag() {
                return activity_name_tag;
            }

            public void setActivity_name_tag(String activity_name_tag) {
                this.activity_name_tag = activity_name_tag;
            }
        }
    }
}
