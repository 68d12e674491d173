/*
 * Models a cart-list response: a status code, an api path, error text and a list of warehouse
 * blocks, each with activity groups that contain product lines. mockJson returns fixed JSON
 * describing two warehouses. getMock hands it, with this object's runtime class, to
 * JsonParser.fromJson and returns the result. Besides the fields that match keys in the text,
 * DataEntity and ProduceListDetailEntity carry boolean flags, and DataEntity carries total fields,
 * none of which have keys in the mock text. Those are read and written through their accessors,
 * and every accessor stores or returns its field without checks or copying.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

/**
 * The type argument is this class, so getMock returns a TrolleyMode.
 */
public class TrolleyMode implements MockMode<TrolleyMode> {

    /**
     * status : 200
     * api : cart/lists
     * error :
     */

    private int status;
    private String api;
    private String error;
    /**
     * One entry per warehouse; the mock text has two, with warehouse_id "10" and "11".
     */
    private List<DataEntity> data;


    @Override
    public String mockJson() {

        // Keys are unquoted, so parsing relies on JsonParser accepting relaxed JSON. Warehouse
        // "10" holds two identical activity groups and warehouse "11" holds one, and each group
        // repeats the same two product lines. That gives six lines in all, with produce_id 3601
        // and 3603 each appearing three times, always with the same names and prices.
        String mockString = "{" +
                "status: 200," +
                "api: \"cart/lists\"," +
                "error: \"\"," +
                "data: [" +
                "{" +
                "warehouse_id: \"10\"," +
                "warehouse_name: \"郑州仓（综合保税区）\"," +
                "produce_list: [{" +
                "activity_type: 0," +
                "activity_data: 0," +
                "activity_url: \"\"," +
                "activity_type_name: \"\"," +
                "activity_name: \"\"," +
                "is_use: 0," +
                "use_info: \"\"," +
                "gift_info: \"\"," +
                "produce_list_detail: [{" +
                "produce_id: \"3601\"," +
                "name: \"립스틱 商品属性\"," +
                "sell_price: \"11100\"," +
                "main_image: \"http://images.example/upload/20160909/957/0201609091859570000a801900190.jpg\"," +
                "num: \"1\"," +
                "tax_fee: 111," +
                "status: 1" +
                "},{" +
                "produce_id: \"3603\"," +
                "name: \"哈哈哈哈 卸妆棉 毫升\"," +
                "sell_price: \"20000\"," +
                "main_image: \"http://images.example/upload/20160803/215/0201608031052150002f504000300.jpg\"," +
                "num: \"3\"," +
                "tax_fee: 7140," +
                "status: 1" +
                "}]" +
                "},{" +
                "activity_type: 0," +
                "activity_data: 0," +
                "activity_url: \"\"," +
                "activity_type_name: \"\"," +
                "activity_name: \"\"," +
                "is_use: 0," +
                "use_info: \"\"," +
                "gift_info: \"\"," +
                "produce_list_detail: [{" +
                "produce_id: \"3601\"," +
                "name: \"립스틱 商品属性\"," +
                "sell_price: \"11100\"," +
                "main_image: \"http://images.example/upload/20160909/957/0201609091859570000a801900190.jpg\"," +
                "num: \"1\"," +
                "tax_fee: 111," +
                "status: 1" +
                "},{" +
                "produce_id: \"3603\"," +
                "name: \"哈哈哈哈 卸妆棉 毫升\"," +
                "sell_price: \"20000\"," +
                "main_image: \"http://images.example/upload/20160803/215/0201608031052150002f504000300.jpg\"," +
                "num: \"3\"," +
                "tax_fee: 7140," +
                "status: 1" +
                "}]" +
                "}]" +
                "},{" +
                "warehouse_id: \"11\"," +
                "warehouse_name: \"郑州仓22（综合保税区）\"," +
                "produce_list: [{" +
                "activity_type: 0," +
                "activity_data: 0," +
                "activity_url: \"\"," +
                "activity_type_name: \"\"," +
                "activity_name: \"\"," +
                "is_use: 0," +
                "use_info: \"\"," +
                "gift_info: \"\"," +
                "produce_list_detail: [{" +
                "produce_id: \"3601\"," +
                "name: \"립스틱 商品属性\"," +
                "sell_price: \"11100\"," +
                "main_image: \"http://images.example/upload/20160909/957/0201609091859570000a801900190.jpg\"," +
                "num: \"1\"," +
                "tax_fee: 111," +
                "status: 1" +
                "},{" +
                "produce_id: \"3603\"," +
                "name: \"哈哈哈哈 卸妆棉 毫升\"," +
                "sell_price: \"20000\"," +
                "main_image: \"http://images.example/upload/20160803/215/0201608031052150002f504000300.jpg\"," +
                "num: \"3\"," +
                "tax_fee: 7140," +
                "status: 1" +
                "}]" +
                "}]" +
                "}]" +
                "}";

        return mockString;
    }

    @Override
    public TrolleyMode getMock() {
        // Each call rebuilds and reparses the text; no instance is cached.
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One warehouse block. Only warehouse_id, warehouse_name and produce_list have keys in the
     * mock text; the totals and flags keep whatever the parser leaves until a setter fills them.
     */
    public static class DataEntity {


        /**
         * Kept as a String, "10" and "11" in the mock text, matching the quoted values there.
         */
        private String warehouse_id;
        private String warehouse_name;

        /**
         * These totals are Strings here, whereas TrolleyCalMode.DataEntity holds
         * warehouse_pay_money, warehouse_tax_fee and total_pay_money as int, so copying a
         * calculation result in needs a conversion such as String.valueOf(71100).
         */
        private String warehouse_pay_money;//仓库总价格
        private String warehouse_tax_fee;//仓库税总价格
        private String total_pay_money;//总价格

        /**
         * Not part of the response text. The boolean defaults to false, so a block reads as
         * unselected until setSelected(true) is called.
         */
        private boolean isSelected;
        /**
         * Another flag with no key in the mock text, read through isShowTips and written through
         * setShowTips.
         */
        private boolean isShowTips;

        private List<ProduceListEntity> produce_list;

        public String getWarehouse_pay_money() {
            return warehouse_pay_money;
        }

        public void setWarehouse_pay_money(String warehouse_pay_money) {
            this.warehouse_pay_money = warehouse_pay_money;
        }

        public String getWarehouse_tax_fee() {
            return warehouse_tax_fee;
        }

        public void setWarehouse_tax_fee(String warehouse_tax_fee) {
            this.warehouse_tax_fee = warehouse_tax_fee;
        }

        public String getTotal_pay_money() {
            return total_pay_money;
        }

        public void setTotal_pay_money(String total_pay_money) {
            this.total_pay_money = total_pay_money;
        }

        /**
         * The accessor pair is isSelected/setSelected over a field also named isSelected, so
         * JavaBeans-style tools see a property called selected, not isSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Writes only this field; nothing here passes the selection on to the block's produce_list
         * entries or their lines.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isShowTips() {
            return isShowTips;
        }

        public void setShowTips(boolean showTips) {
            isShowTips = showTips;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public List<ProduceListEntity> getProduce_list() {
            return produce_list;
        }

        public void setProduce_list(List<ProduceListEntity> produce_list) {
            this.produce_list = produce_list;
        }

        /**
         * One activity group within a warehouse; in the mock text all groups have activity_type 0
         * and empty activity strings.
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
             */

            private int activity_type;
            private int activity_data;
            private String activity_url;
            private String activity_type_name;
            private String activity_name;
            private int is_use;
            private String use_info;
            private String gift_info;
            //计算的返回结果当中的使用说明
            private String cal_use_info;
            /**
             * Uses the singular key produce_list_detail, matching the mock text; TrolleyCalMode's
             * counterpart is the plural produce_list_details.
             */
            private List<ProduceListDetailEntity> produce_list_detail;

            /**
             * cal_use_info has no key in the list mock text, so it gets a value only through this
             * setter pair.
             */
            public String getCal_use_info() {
                return cal_use_info;
            }

            public void setCal_use_info(String cal_use_info) {
                this.cal_use_info = cal_use_info;
            }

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

            public List<ProduceListDetailEntity> getProduce_list_detail() {
                return produce_list_detail;
            }

            public void setProduce_list_detail(List<ProduceListDetailEntity> produce_list_detail) {
                this.produce_list_detail = produce_list_detail;
            }

            /**
             * One product line in the cart list. Compared with TrolleyCalMode's line, it adds
             * name, main_image, status and two boolean flags.
             */
            public static class ProduceListDetailEntity {
                /**
                 * produce_id : 3601
                 * name : 립스틱 商品属性
                 * sell_price : 11100
                 * num : 1
                 * tax_fee : 111
                 * status : 1
                 */

                private String produce_id;
                private String name;
                /**
                 * sell_price is a String such as "11100" and num is a String such as "1", so any
                 * arithmetic on them needs parsing, while tax_fee and status are ints.
                 */
                private String sell_price;
                private String main_image;


                /**
                 * isSelected and showTax have no keys in the mock text, so each starts false and
                 * is written in this class only by its setter.
                 */
                private boolean isSelected;
                private boolean showTax;
                private String num;
                /**
                 * The mock text pairs tax_fee 111 with num "1" and 7140 with num "3", the same
                 * figures TrolleyCalMode's mock carries for produce_id 3601 and 3603.
                 */
                private int tax_fee;
                /**
                 * Every mock line has status 1; no code here gives any other value a meaning.
                 */
                private int status;//商品的状态

                public boolean isShowTax() {
                    return showTax;
                }

                public void setShowTax(boolean showTax) {
                    this.showTax = showTax;
                }

                /**
                 * As in DataEntity, the field isSelected backs the JavaBeans property selected.
                 */
                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * Affects only this line; the enclosing DataEntity's isSelected is not updated.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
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

                public String getMain_image() {
                    return main_image;
                }

                public void setMain_image(String main_image) {
                    this.main_image = main_image;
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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }


}
