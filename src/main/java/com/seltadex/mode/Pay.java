/*
 * Carries what a client needs to start paying one order. It holds a status and an error text, then
 * a DataEntity with the order number, the amount and a time. That DataEntity also holds two
 * payment payloads: alipay_data as one String and wx_data as a structured WxDataEntity. All fields
 * are read only through getters.
 */
package com.seltadex.mode;

/**
 * Response with what the payment of an order needs.
 */
public class Pay {
    private int status;
    /**
     * Error text that comes with status; it may be null when not filled.
     */
    private String error;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * An int here, while several other responses keep create_time as a String.
         */
        private int create_time;
        /**
         * An int here, unlike OrderDetails where pay_money is a String, so the two cannot be
         * compared without converting one of them.
         */
        private int pay_money;
        private String order_sn;
        private String alipay_data;
        /**
         * May be null when not filled; check it before reading its members.
         */
        private WxDataEntity wx_data;

        public int getCreate_time() {
            return create_time;
        }

        public int getPay_money() {
            return pay_money;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAlipay_data() {
            return alipay_data;
        }

        public WxDataEntity getWx_data() {
            return wx_data;
        }

        /**
         * Seven Strings, each read through its own getter; none of them is checked or combined
         * here.
         */
        public static class WxDataEntity {
            private String appid;
            private String mch_id;
            private String prepay_id;
            private String nonce_str;
            private String package_value;
            private String sign;
            private String api_key;

            public String getAppid() {
                return appid;
            }

            public String getMch_id() {
                return mch_id;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getNonce_str() {
                return nonce_str;
            }

            public String getPackage_value() {
                return package_value;
            }

            public String getSign() {
                return sign;
            }

            public String getApi_key() {
                return api_key;
            }
        }
    }
}
