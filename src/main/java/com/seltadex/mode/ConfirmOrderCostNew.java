/*
 * Holds a status code and one cost summary: four int totals for the order, and a list with each
 * warehouse's express fee, tax and amount to pay.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response with the costs of the order being confirmed, per warehouse and in total.
 */
public class ConfirmOrderCostNew {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The four totals are ints and stay 0 when absent, so a missing total reads as zero.
         */
        private int total_pay_money;
        private int total_pay_money_no_coupon;
        private int total_express_fee;
        private int total_tax_fee;
        /**
         * null when no per-warehouse list is sent.
         */
        private List<PayMoneyDetailEntity> pay_money_detail;

        public int getTotal_pay_money() {
            return total_pay_money;
        }

        public int getTotal_pay_money_no_coupon() {
            return total_pay_money_no_coupon;
        }

        public int getTotal_express_fee() {
            return total_express_fee;
        }

        public int getTotal_tax_fee() {
            return total_tax_fee;
        }

        public List<PayMoneyDetailEntity> getPay_money_detail() {
            return pay_money_detail;
        }

        /**
         * Per-warehouse amounts are Strings, unlike the int totals, so adding them up needs each
         * parsed; warehouse_id is a String, as in ConfirmOrderNew.
         */
        public static class PayMoneyDetailEntity {
            private String warehouse_id;
            private String express_fee_warehouse;
            private String tax_fee_warehouse;
            private String pay_money_warehouse;

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public String getExpress_fee_warehouse() {
                return express_fee_warehouse;
            }

            public String getTax_fee_warehouse() {
                return tax_fee_warehouse;
            }

            public String getPay_money_warehouse() {
                return pay_money_warehouse;
            }
        }
    }
}
