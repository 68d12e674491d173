/*
 * Holds one return request as a reply envelope: an int status, api and error strings, and a single
 * DataEntity payload, which in turn nests one DetailEntity for the order line. Every member is a
 * plain setter or getter with no checks, conversion or defaults beyond Java's, so what is set is
 * exactly what later getters hand back. The types share no state, are not Parcelable and need no
 * call order. A reader should null-check getData() and getDetail() before going deeper, since
 * nothing here fills them.
 */
package com.seltadex.mode;

public class ReturnGoodsStateMode {

    /**
     * The envelope status is an int and defaults to 0 when never set, so 0 cannot be told apart
     * from a missing value here; the payload's own status below is a separate String.
     */
    private int status;
    private String api;
    private String error;
    /**
     * One object, not a list, unlike the list payloads in Search and ShopProperties; it stays null
     * until setData is called.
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
     * The return record itself. Every field is a String, including the ids and the five time
     * fields, so any parsing or comparison of dates and numbers happens in the caller.
     */
    public static class DataEntity {

        private String orders_return_id;
        private String oid;
        private String orders_detail_id;
        private String uid;
        private String mobile;
        private String supplier_id;
        private String reason;
        private String picture;
        /**
         * Distinct from the envelope's int status and from DetailEntity.status; the three are set
         * independently and nothing here keeps them consistent.
         */
        private String status;
        private String apply_time;
        private String agree_time;
        private String return_time;
        private String complete_time;
        private String update_time;
        private String express_com;
        private String express_sn;
        private String remark;
        /**
         * Nested order-line record. It repeats orders_detail_id, oid, uid and supplier_id, and no
         * code here checks that its copies match the values on this entity.
         */
        private DetailEntity detail;
        private String hotline;
        private String address;

        /**
         * address and hotline are declared last but get their accessors first; they behave exactly
         * like the other String fields.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHotline() {
            return hotline;
        }

        public void setHotline(String hotline) {
            this.hotline = hotline;
        }

        /**
         * Setters only store the reference, with no trimming, null check or format check, so an
         * empty string stays empty.
         */
        public void setOrders_return_id(String orders_return_id) {
            this.orders_return_id = orders_return_id;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setOrders_detail_id(String orders_detail_id) {
            this.orders_detail_id = orders_detail_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setAgree_time(String agree_time) {
            this.agree_time = agree_time;
        }

        public void setReturn_time(String return_time) {
            this.return_time = return_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setExpress_com(String express_com) {
            this.express_com = express_com;
        }

        public void setExpress_sn(String express_sn) {
            this.express_sn = express_sn;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDetail(DetailEntity detail) {
            this.detail = detail;
        }

        /**
         * Getters return the stored reference, or null if the matching setter was never called.
         */
        public String getOrders_return_id() {
            return orders_return_id;
        }

        public String getOid() {
            return oid;
        }

        public String getOrders_detail_id() {
            return orders_detail_id;
        }

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getReason() {
            return reason;
        }

        public String getPicture() {
            return picture;
        }

        public String getStatus() {
            return status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getAgree_time() {
            return agree_time;
        }

        public String getReturn_time() {
            return return_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getExpress_com() {
            return express_com;
        }

        public String getExpress_sn() {
            return express_sn;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Returns the nested record itself, so changes made through it show up on this entity.
         */
        public DetailEntity getDetail() {
            return detail;
        }

        /**
         * Static nested class, so it can be built without an enclosing DataEntity; linking it back
         * needs setDetail.
         */
        public static class DetailEntity {

            private String orders_detail_id;
            private String oid;
            private String uid;
            private String supplier_id;
            /**
             * price, number and reduce are kept as strings, so any sum such as price times number
             * needs parsing by the caller first.
             */
            private String produce_id;
            private String price;
            private String number;
            private String reduce;
            private String status;
            private String create_time;
            private String update_time;
            /**
             * parentoid is a separate field from oid and is stored as given; nothing here relates
             * the two.
             */
            private String parentoid;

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

            public void setParentoid(String parentoid) {
                this.parentoid = parentoid;
            }

            /**
             * Plain reads of the stored values, null for any field never set.
             */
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

            public String getParentoid() {
                return parentoid;
            }
        }
    }
}
