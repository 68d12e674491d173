/*
 * Models a cart-calculation response: a status code, an api path, error text and one data block of
 * warehouse totals with a nested list of activity groups, each holding product lines. mockJson
 * supplies fixed JSON in that shape. getMock hands it, with this object's runtime class, to
 * JsonParser.fromJson and returns the result, so the mock object is built by parsing rather than
 * through the setters. The three nested static classes mirror the nesting of the JSON: DataEntity
 * contains ProduceListEntity, which contains ProduceListDetailsEntity. Every accessor only stores
 * or returns its field.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

/**
 * The type argument is this class itself, so getMock returns a TrolleyCalMode.
 */
public class TrolleyCalMode implements MockMode<TrolleyCalMode> {

    /**
     * status : 200
     * api : cart/calculatemoney
     * error :
     * data : {"produce_list":[{"activity_type":0,"activity_data":0,"activity_url":"","activity_type_name":"","activity_name":"","is_use":0,"use_info":"","gift_info":"","produce_list_details":[{"produce_id":"3603","sell_price":"20000","num":"3","tax_fee":7140},{"produce_id":"3601","sell_price":"11100","num":"1","tax_fee":111}]}],"warehouse_id":"10","warehouse_pay_money":71100,"warehouse_tax_fee":7251,"total_pay_money":78351}
     */

    private int status;
    private String api;
    private String error;
    /**
     * A single object here, unlike TrolleyMode, where data is a list with one entry per warehouse.
     */
    private DataEntity data;

    @Override
    public String mockJson() {
        // Keys are written without quotes, which strict JSON does not allow, so this text parses
        // only if JsonParser accepts that relaxed syntax. The totals agree with the product lines:
        // 3 × 20000 + 1 × 11100 = 71100 for warehouse_pay_money, 7140 + 111 = 7251 for
        // warehouse_tax_fee, and 71100 + 7251 = 78351 for total_pay_money.
        String mockString = "{" +
                "status: 200," +
                "api: \"cart/calculatemoney\"," +
                "error: \"\"," +
                "data: {" +
                "produce_list: [{" +
                "activity_type: 0," +
                "activity_data: 0," +
                "activity_url: \"\"," +
                "activity_type_name: \"\"," +
                "activity_name: \"\"," +
                "is_use: 0," +
                "use_info: \"\"," +
                "gift_info: \"\"," +
                "produce_list_details: [{" +
                "produce_id: \"3603\"," +
                "sell_price: \"20000\"," +
                "num: \"3\"," +
                "tax_fee: 7140" +
                "},{" +
                "produce_id: \"3601\"," +
                "sell_price: \"11100\"," +
                "num: \"1\"," +
                "tax_fee: 111" +
                "}]" +
                "}]," +
                "warehouse_id: \"10\"," +
                "warehouse_pay_money: 71100," +
                "warehouse_tax_fee: 7251," +
                "total_pay_money: 78351" +
                "}" +
                "}";
        return mockString;
    }

    @Override
    public TrolleyCalMode getMock() {
        // Each call reparses the text from mockJson; no instance is kept between calls.
        return JsonParser.fromJson(mockJson(), this.getClass());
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
     * Unlike TrolleyMode.DataEntity, this has no warehouse_name and no boolean selection flags.
     */
    public static class DataEntity {

        /**
         * produce_list : [{"activity_type":0,"activity_data":0,"activity_url":"","activity_type_name":"","activity_name":"","is_use":0,"use_info":"","gift_info":"","produce_list_details":[{"produce_id":"3603","sell_price":"20000","num":"3","tax_fee":7140},{"produce_id":"3601","sell_price":"11100","num":"1","tax_fee":111}]}]
         * warehouse_id : 10
         * warehouse_pay_money : 71100
         * warehouse_tax_fee : 7251
         * total_pay_money : 78351
         */

        private String warehouse_id;
        /**
         * Held as int here, while TrolleyMode.DataEntity stores the same-named totals as String,
         * so moving values between the two needs an explicit conversion.
         */
        private int warehouse_pay_money;
        private int warehouse_tax_fee;
        /**
         * In the mock text this equals warehouse_pay_money plus warehouse_tax_fee (71100 + 7251 =
         * 78351); no code here computes or checks that sum.
         */
        private int total_pay_money;
        /**
         * Each entry is one activity group; the mock text has just one.
         */
        private List<ProduceListEntity> produce_list;
        /**
         * The mock text has no reduce_money key, so after getMock this holds whatever the parser
         * leaves, which is the int default 0 if the field is untouched.
         */
        private int reduce_money;

        public int getReduce_money() {
            return reduce_money;
        }

        public void setReduce_money(int reduce_money) {
            this.reduce_money = reduce_money;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public int getWarehouse_pay_money() {
            return warehouse_pay_money;
        }

        public void setWarehouse_pay_money(int warehouse_pay_money) {
            this.warehouse_pay_money = warehouse_pay_money;
        }

        public int getWarehouse_tax_fee() {
            return warehouse_tax_fee;
        }

        public void setWarehouse_tax_fee(int warehouse_tax_fee) {
            this.warehouse_tax_fee = warehouse_tax_fee;
        }

        public int getTotal_pay_money() {
            return total_pay_money;
        }

        public void setTotal_pay_money(int total_pay_money) {
            this.total_pay_money = total_pay_money;
        }

        public List<ProduceListEntity> getProduce_list() {
            return produce_list;
        }

        public void setProduce_list(List<ProduceListEntity> produce_list) {
            this.produce_list = produce_list;
        }

        /**
         * Groups product lines under one activity; in the mock text every activity field is 0 or
         * an empty string.
         */
        public static class ProduceListEntity {
            /**
             * activity_type : 0
             * activity_data : 0
             * activity_url :
             * activity_type_name :
             * activity_name :
             * is_use : 0
             * use_info :
             * gift_info :
             * produce_list_details : [{"produce_id":"3603","sell_price":"20000","num":"3","tax_fee":7140},{"produce_id":"3601","sell_price":"11100","num":"1","tax_fee":111}]
             */

            private int activity_type;
            private int activity_data;
            private String activity_url;
            private String activity_type_name;
            private String activity_name;
            private int is_use;
            private String use_info;
            private String gift_info;
            /**
             * The key is plural here (produce_list_details), while TrolleyMode's matching list is
             * produce_list_detail. The mock key matches this field name exactly.
             */
            private List<ProduceListDetailsEntity> produce_list_details;

            public int getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public int getActivity_data() {
                return activity_data;
            }

            public void setActivity_data(int activity_data) {
                this.activity_data = activity_data;
            }

            public String getActivity_url() {
                return activity_url;
            }

            public void setActivity_url(String activity_url) {
                this.activity_url = activity_url;
            }

            public String getActivity_type_name() {
                return activity_type_name;
            }

            public void setActivity_type_name(String activity_type_name) {
                this.activity_type_name = activity_type_name;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }

            public String getUse_info() {
                return use_info;
            }

            public void setUse_info(String use_info) {
                this.use_info = use_info;
            }

            public String getGift_info() {
                return gift_info;
            }

            public void setGift_info(String gift_info) {
                this.gift_info = gift_info;
            }

            public List<ProduceListDetailsEntity> getProduce_list_details() {
                return produce_list_details;
            }

            public void setProduce_list_details(List<ProduceListDetailsEntity> produce_list_details) {
                this.produce_list_details = produce_list_details;
            }

            /**
             * One product line of the calculation, without the name, main_image, status or boolean
             * flags that TrolleyMode's line carries.
             */
            public static class ProduceListDetailsEntity {
                /**
                 * produce_id : 3603
                 * sell_price : 20000
                 * num : 3
                 * tax_fee : 7140
                 */

                private String produce_id;
                /**
                 * sell_price and num are strings while tax_fee is an int, so a line total needs
                 * parsing first: for example, Integer.parseInt("20000") × Integer.parseInt("3") =
                 * 60000.
                 */
                private String sell_price;
                private String num;
                /**
                 * The two mock lines carry 7140 and 111, which add up to DataEntity's
                 * warehouse_tax_fee of 7251.
                 */
                private int tax_fee;

                public String getProduce_id() {
                    return produce_id;
                }

                public void setProduce_id(String produce_id) {
                    this.produce_id = produce_id;
                }

                public String getSell_price() {
                    return sell_price;
                }

                public void setSell_price(String sell_price) {
                    this.sell_price = sell_price;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public int getTax_fee() {
                    return tax_fee;
                }

                public void setTax_fee(int tax_fee) {
                    this.tax_fee = tax_fee;
                }
            }
        }
    }
}
