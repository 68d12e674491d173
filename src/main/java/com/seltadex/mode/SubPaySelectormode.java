/*
 * Holds a reply made of an int status, an api string, an error string and one DataEntity, which
 * carries an int is_split and a list of SubOrdersEntity, each of which carries order strings and a
 * list of DetailsEntity. All four classes are mutable holders with setters and getters and no
 * other logic, so values are only as valid as whatever code fills them. Nothing is checked or
 * converted: amounts, times and ids are Strings a reader must parse, and unset objects and lists
 * stay null while unset ints stay 0.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Outermost of three levels of nesting; the nested types are static, so each can be built alone
 * without an instance of the enclosing class.
 */
public class SubPaySelectormode {

    /**
     * An unset status reads 0, the same as one explicitly set to 0, so callers cannot tell the two
     * apart from this field.
     */
    private int status;
    private String api;
    private String error;
    /**
     * Null until setData is called; getData hands back that same object, so changes made through
     * it show up here.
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
     * Static nested type, used as SubPaySelectormode.DataEntity; it needs only the outer class
     * name, not an outer instance.
     */
    public static class DataEntity {
        private int is_split;
        /**
         * Stores the list reference it is given without copying, so later changes to that list are
         * visible through getSub_orders; it stays null, not empty, if never set.
         */
        private List<SubOrdersEntity> sub_orders;

        public void setIs_split(int is_split) {
            this.is_split = is_split;
        }

        public void setSub_orders(List<SubOrdersEntity> sub_orders) {
            this.sub_orders = sub_orders;
        }

        public int getIs_split() {
            return is_split;
        }

        public List<SubOrdersEntity> getSub_orders() {
            return sub_orders;
        }

        /**
         * One entry of sub_orders; apart from isSelected and details every field is a String, so
         * arithmetic on pay_money, express_fee or reduce needs parsing first, since joining "10"
         * and "5" as Strings gives "105", not 15.
         */
        public static class SubOrdersEntity {
            private String oid;
            private String uid;
            private String order_sn;
            private String parentoid;
            private String pay_money;
            private String express_fee;
            private String reduce;
            private String user_coupon_id;
            private String order_address;
            private String order_name;
            private String card_no;
            /**
             * is_verify and status are Strings, so they must be compared with equals rather than
             * ==, which only checks for the same object.
             */
            private String is_verify;
            /**
             * Not the same field as the outer class's status: that one is an int, this one a
             * String.
             */
            private String status;
            private String create_time;
            /**
             * The only boolean here, false until setIsSelected(true); it is read through
             * isSelected() rather than a get-style method.
             */
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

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

            public void setUser_coupon_id(String user_coupon_id) {
                this.user_coupon_id = user_coupon_id;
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

            /**
             * Sets the details field declared further down, storing the given list reference
             * unchanged.
             */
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

            public String getUser_coupon_id() {
                return user_coupon_id;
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

            public List<DetailsEntity> getDetails() {
                return details;
            }

            /**
             * Java lets the methods above use a field declared later in the class, so this
             * placement has no effect; null until setDetails is called.
             */
            private List<DetailsEntity> details;

            /**
             * Line item inside a sub-order; all ten fields are Strings, so price and number must
             * be parsed before any arithmetic, and parsing null or "" throws
             * NumberFormatException.
             */
            public static class DetailsEntity {
                private String orders_detail_id;
                private String produce_id;
                private String price;
                private String number;
                private String status;
                private String reduce;
                private String name;
                private String title;
                private String thumb;
                private String main_image;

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
}
