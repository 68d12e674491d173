/*
 * Holds the response to a refund request: status, api, error and one DataEntity refund record. The
 * record has refund and order ids, uid and mobile, supplier, reason, status, four time strings, a
 * remark, and a nested DetailEntity holding one order line. Every value except the int envelope
 * status is a String, so times and amounts are kept as given. Nothing here parses, validates or
 * orders them; access is plain getters and setters.
 */
package com.seltadex.mode;

public class RefundSuccess {

    private int status;
    private String api;
    private String error;
    /**
     * Null until setData runs, so callers must check it before reading the refund id.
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

    public static class DataEntity {

        /**
         * Declared with its accessors ahead of the other fields; field order has no effect on
         * behaviour.
         */
        private String orders_refund_id;

        public String getOrders_refund_id() {
            return orders_refund_id;
        }

        public void setOrders_refund_id(String orders_refund_id) {
            this.orders_refund_id = orders_refund_id;
        }

        /**
         * uid and mobile are stored as plain strings and returned unchanged by getUid and
         * getMobile.
         */
        private String uid;
        private String mobile;
        private String oid;
        private String orders_detail_id;
        private String supplier_id;
        private String reason;
        private String status;
        /**
         * All four times are raw strings, so sorting them as strings matches time order only when
         * every value has the same fixed width: "9" compares after "10" as strings.
         */
        private String apply_time;
        private String refund_time;
        private String complete_time;
        private String update_time;
        private String remark;
        /**
         * One order line rather than a list; null until setDetail runs.
         */
        private DetailEntity detail;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setOrders_detail_id(String orders_detail_id) {
            this.orders_detail_id = orders_detail_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDetail(DetailEntity detail) {
            this.detail = detail;
        }

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOid() {
            return oid;
        }

        public String getOrders_detail_id() {
            return orders_detail_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getRemark() {
            return remark;
        }

        public DetailEntity getDetail() {
            return detail;
        }

        /**
         * Mirrors an order line with its own ids, price, number, reduce, status and create and
         * update times, all strings. Its oid, status and update_time are separate fields from the
         * outer record's, so the two sets can hold different values.
         */
        public static class DetailEntity {

            private String orders_detail_id;
            private String oid;
            private String parentoid;
            private String uid;
            private String supplier_id;
            private String produce_id;
            /**
             * Because price and number are strings, callers must parse both to get a line value:
             * for example, "9.90" with number "2" gives 19.80.
             */
            private String price;
            private String number;
            private String reduce;
            private String status;
            private String create_time;
            private String update_time;

            public void setOrders_detail_id(String orders_detail_id) {
                this.orders_detail_id = orders_detail_id;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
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

            public void setReduce(String reduce) {
                this.reduce = reduce;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getOrders_detail_id() {
                return orders_detail_id;
            }

            public String getOid() {
                return oid;
            }

            public String getUid() {
                return uid;
            }

            public String getSupplier_id() {
                return supplier_id;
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

            public String getReduce() {
                return reduce;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setParentoid(String parentoid) {
                this.parentoid = parentoid;
            }

            public String getParentoid() {
                return parentoid;
            }
        }
    }
}
