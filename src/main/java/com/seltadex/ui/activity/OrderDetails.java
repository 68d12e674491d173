/*
 * Holds one order-details response: a top-level status, api and error, plus a DataEntity payload.
 * That payload nests a single ExpressInfoEntity and a list of DetailsEntity line items. Each
 * setter stores its argument and each getter returns the stored reference, so nested objects and
 * lists are shared rather than copied. Most values, including money amounts and flags, are kept as
 * raw Strings and converted by readers. OrderDetailsAdapter parses DetailsEntity price, number,
 * reduce and status through PriceFormatter.
 */
package com.seltadex.ui.activity;

import java.util.List;

public class OrderDetails {

    /**
     * The top-level status is an int, while DataEntity.status is a separate String field on the
     * nested object.
     */
    private int status;
    private String api;
    private String error;
    /**
     * Stays null until setData is called, so readers must check it before calling into it.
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
     * Order record whose accessors keep the underscore spelling of each field, for example
     * getOrder_sn and getPay_money.
     */
    public static class DataEntity {

        private String oid;
        private String uid;
        private String order_sn;
        private String parentoid;
        /**
         * pay_money, express_fee and reduce are Strings, and no arithmetic is done on them here.
         */
        private String pay_money;
        private String express_fee;
        private String reduce;
        private String order_address;
        private String order_name;
        private String card_no;
        /**
         * Nested shipping data that is null unless setExpress_info has been called.
         */
        private ExpressInfoEntity express_info;
        private String is_verify;
        private String status;
        private String create_time;
        private String is_return;
        private String is_evaluation;
        /**
         * is_split is the only int in DataEntity, so it defaults to 0 when never set, while the
         * String fields default to null.
         */
        private int is_split;
        /**
         * Line items that OrderDetailsAdapter shows one row per element. The setter keeps the
         * caller's list, so later changes to that list are visible through getDetails.
         */
        private List<DetailsEntity> details;

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setParentoid(String parentoid) {
            this.parentoid = parentoid;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setExpress_fee(String express_fee) {
            this.express_fee = express_fee;
        }

        public void setReduce(String reduce) {
            this.reduce = reduce;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setIs_verify(String is_verify) {
            this.is_verify = is_verify;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public void setIs_evaluation(String is_evaluation) {
            this.is_evaluation = is_evaluation;
        }

        public void setExpress_info(ExpressInfoEntity express_info) {
            this.express_info = express_info;
        }

        public void setIs_split(int is_split) {
            this.is_split = is_split;
        }

        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        public String getOid() {
            return oid;
        }

        public String getUid() {
            return uid;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getParentoid() {
            return parentoid;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public String getReduce() {
            return reduce;
        }

        public String getOrder_address() {
            return order_address;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getIs_verify() {
            return is_verify;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_return() {
            return is_return;
        }

        public String getIs_evaluation() {
            return is_evaluation;
        }

        public ExpressInfoEntity getExpress_info() {
            return express_info;
        }

        public int getIs_split() {
            return is_split;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        /**
         * Holds express_sn and express_com as plain strings with no checks.
         */
        public static class ExpressInfoEntity {

            private String express_sn;
            private String express_com;

            public void setExpress_sn(String express_sn) {
                this.express_sn = express_sn;
            }

            public void setExpress_com(String express_com) {
                this.express_com = express_com;
            }

            public String getExpress_sn() {
                return express_sn;
            }

            public String getExpress_com() {
                return express_com;
            }
        }

        /**
         * One purchased item. The adapter switches on its status to choose the row label and the
         * screen opened on click, and it computes an amount from price, number and reduce.
         */
        public static class DetailsEntity {

            private String orders_detail_id;
            private String produce_id;
            /**
             * If price, number and reduce parse to 100, 3 and 50, the adapter's click handler
             * computes 100 * 3 - 50 = 250.
             */
            private String price;
            private String number;
            /**
             * The adapter parses this with PriceFormatter.parseInt and handles 0, 600 to 603 and
             * 700 to 702. Any other value leaves the label's text unset by setStatusText.
             */
            private String status;
            private String reduce;
            private String title;
            /**
             * The adapter displays name, and it does not read title.
             */
            private String name;
            /**
             * Passed to DisplayImageUtils to load the row's icon.
             */
            private String main_image;
            /**
             * Read only in the adapter's 601 branch, where either value leads to the same label
             * text.
             */
            private int express_status;

            public void setOrders_detail_id(String orders_detail_id) {
                this.orders_detail_id = orders_detail_id;
            }

            public void setProduce_id(String produce_id) {
                this.produce_id = produce_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setReduce(String reduce) {
                this.reduce = reduce;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public void setExpress_status(int express_status) {
                this.express_status = express_status;
            }

            public String getOrders_detail_id() {
                return orders_detail_id;
            }

            public String getProduce_id() {
                return produce_id;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getStatus() {
                return status;
            }

            public String getReduce() {
                return reduce;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getMain_image() {
                return main_image;
            }

            public int getExpress_status() {
                return express_status;
            }
        }
    }
}
