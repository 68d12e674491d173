/*
 * Holds one order as a tree of plain values. The outer object carries an int status and a
 * DataEntity. DataEntity carries the order's money, flags and address, one ExpressInfoEntity and a
 * list of DetailsEntity lines. Nothing here assigns a field and every member is a getter, so
 * callers can only read the object. An unfilled field reads as null, 0 or a null list.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the details of one order.
 */
public class OrderDetails {
    /**
     * Status of the whole response; it is separate from DataEntity.status, which is a String and
     * belongs to the order itself.
     */
    private int status;
    /**
     * Null when not filled; a call such as getData().getOrder_sn() then throws a
     * NullPointerException, so check it first.
     */
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String order_sn;
        /**
         * Order status kept as text, unlike the int status one level up, so compare it as a
         * String.
         */
        private String status;
        private String create_time;
        private String warehouse_name;
        private String order_address;
        /**
         * Every money amount of the order is a String, so any sum or comparison of pay_money,
         * produce_total_money, express_fee, tax_fee and reduce needs parsing first.
         */
        private String pay_money;
        private String produce_total_money;
        private String express_fee;
        private String tax_fee;
        private String reduce;
        /**
         * The only int among the is_ fields; is_verify, is_evaluation and is_return are Strings
         * and must be compared as text.
         */
        private int is_split;
        private String is_verify;
        private String card_no;
        private String is_evaluation;
        private String is_return;
        private String show_remark;
        /**
         * A single object rather than a list; it is null when not filled.
         */
        private ExpressInfoEntity express_info;
        /**
         * One entry per ordered line; each entry has its own price, number and reduce, apart from
         * the order-level reduce.
         */
        private List<DetailsEntity> details;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getOrder_address() {
            return order_address;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getProduce_total_money() {
            return produce_total_money;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public String getTax_fee() {
            return tax_fee;
        }

        public String getReduce() {
            return reduce;
        }

        public int getIs_split() {
            return is_split;
        }

        public String getIs_verify() {
            return is_verify;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getIs_evaluation() {
            return is_evaluation;
        }

        public String getIs_return() {
            return is_return;
        }

        public String getShow_remark() {
            return show_remark;
        }

        public ExpressInfoEntity getExpress_info() {
            return express_info;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        /**
         * Pairs express_sn with express_com; both are Strings and either may be null.
         */
        public static class ExpressInfoEntity {
            private String express_sn;
            private String express_com;

            public String getExpress_sn() {
                return express_sn;
            }

            public String getExpress_com() {
                return express_com;
            }
        }

        /**
         * One line of the order: orders_detail_id identifies the line, and produce_id names the
         * product it refers to.
         */
        public static class DetailsEntity {
            private String orders_detail_id;
            private String produce_id;
            private String name;
            private String thumb;
            private String main_image;
            private String price;
            /**
             * Quantity kept as a String; parse it before multiplying it with price.
             */
            private String number;
            private String reduce;
            /**
             * An int here, while the order-level status is a String; the two are read separately.
             */
            private int service_status;
            private String express_type;

            public String getOrders_detail_id() {
                return orders_detail_id;
            }

            public String getProduce_id() {
                return produce_id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMain_image() {
                return main_image;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getReduce() {
                return reduce;
            }

            public int getService_status() {
                return service_status;
            }

            public String getExpress_type() {
                return express_type;
            }
        }
    }
}
