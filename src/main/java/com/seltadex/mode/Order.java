/*
 * Holds an order-list response: an int status, api and error strings, and a list of DataEntity
 * orders. Each order keeps its ids, money, flags and status as strings, plus an is_split int, a
 * list of DetailsEntity line items, and the fields warehouse_name and presale_info, which can only
 * be read. All access goes through plain getters and setters, so no parsing, totals or status
 * logic happens here.
 */
package com.seltadex.mode;

import java.util.List;

public class Order {

    /**
     * Response-level status as an int; it is separate from the String status inside each
     * DataEntity and each DetailsEntity, so the three can't be compared without converting one
     * form to the other.
     */
    private int status;
    private String api;
    private String error;
    private List<DataEntity> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(List<DataEntity> data) {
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

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Ids are strings, so comparisons between orders need equals rather than ==.
         */
        private String oid;
        private String order_sn;
        private String parentoid;
        /**
         * Money values are strings; callers must parse them before any arithmetic, and parsing
         * throws when the string is null or not a number.
         */
        private String pay_money;
        private String reduce;
        private String status;
        private String is_evaluation;
        private String is_return;
        /**
         * The only int flag in an order entry, while is_evaluation and is_return are strings, so
         * checks on them take different forms, such as is_split == 1 against
         * "1".equals(is_return).
         */
        private int is_split;
        /**
         * Line items of this order; null until setDetails runs, and returned by reference.
         */
        private List<DetailsEntity> details;
        /**
         * Unlike the fields above, warehouse_name and presale_info have getters but no setters, so
         * through these methods they can only be read.
         */
        private String warehouse_name;
        private PresaleInfo presale_info;

        public void setOid(String oid) {
            this.oid = oid;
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

        public void setReduce(String reduce) {
            this.reduce = reduce;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setIs_evaluation(String is_evaluation) {
            this.is_evaluation = is_evaluation;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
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

        public String getOrder_sn() {
            return order_sn;
        }

        public String getParentoid() {
            return parentoid;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getReduce() {
            return reduce;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_evaluation() {
            return is_evaluation;
        }

        public String getIs_return() {
            return is_return;
        }

        public int getIs_split() {
            return is_split;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public PresaleInfo getPresale_info() {
            return presale_info;
        }

        /**
         * One line item of an order; every field here, including number and price, is a String.
         */
        public static class DetailsEntity {

            private String orders_detail_id;
            private String produce_id;
            private String price;
            /**
             * Because price and number are strings, a line total must be computed by callers after
             * parsing both: for example, price "9.90" and number "3" give 29.70.
             */
            private String number;
            private String status;
            private String reduce;
            private String name;
            private String title;
            private String main_image;
            /**
             * thumb's getter is declared before its setter, the reverse of the other fields, which
             * changes nothing at runtime.
             */
            private String thumb;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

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
        }
    }
}
