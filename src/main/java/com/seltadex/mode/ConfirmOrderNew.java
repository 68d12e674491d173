/*
 * Holds a status code and the order's warehouse groups, each with an id, name, freight, taxes, a
 * total and its products. A group's three money fields have setters, and so does a product's num,
 * so callers can rewrite them in place; every other field has only a getter.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the products of the order being confirmed, grouped by warehouse.
 */
public class ConfirmOrderNew {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String warehouse_id;
        private String warehouse_name;
        /**
         * the_freight, taxes_and_fees and total_price_house are Strings. They start as the
         * response's values, or null when absent, until a setter replaces them.
         */
        private String the_freight;
        private String taxes_and_fees;
        private String total_price_house;
        /**
         * null when the group has no products.
         */
        private List<ProduceListEntity> produce_list;

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getThe_freight() {
            return the_freight;
        }

        public void setThe_freight(String the_freight) {
            this.the_freight = the_freight;
        }

        public String getTaxes_and_fees() {
            return taxes_and_fees;
        }

        public void setTaxes_and_fees(String taxes_and_fees) {
            this.taxes_and_fees = taxes_and_fees;
        }

        public String getTotal_price_house() {
            return total_price_house;
        }

        public void setTotal_price_house(String total_price_house) {
            this.total_price_house = total_price_house;
        }

        public List<ProduceListEntity> getProduce_list() {
            return produce_list;
        }

        public static class ProduceListEntity {
            private String produce_id;
            private String name;
            private String image;
            /**
             * num and sell_price are both Strings, so multiplying them needs both parsed first:
             * num "2" and sell_price "15" give 30.
             */
            private String num;
            private String sell_price;
            /**
             * tax_rate is text too, and stays null when absent.
             */
            private String tax_rate;

            public String getProduce_id() {
                return produce_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getTax_rate() {
                return tax_rate;
            }
        }
    }
}
