/*
 * Holds a status and a list of the user's group-buy orders, each with order, product and team ids,
 * a title, a product name, an image, a warehouse name, a price, an int number and a status. Every
 * id and the price are Strings, so they pass through unchanged but need parsing for arithmetic.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's group buys.
 */
public class MySpell_All {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String oid;
        private String produce_id;
        private String team_id;
        private String title;
        private String produce_name;
        private String main_image;
        private String warehouse_name;
        private String price;
        private int number;
        /**
         * A String, separate from the int status of the whole response, so the two are compared in
         * different ways.
         */
        private String status;

        public String getOid() {
            return oid;
        }

        public String getProduce_id() {
            return produce_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTitle() {
            return title;
        }

        public String getProduce_name() {
            return produce_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public String getStatus() {
            return status;
        }
    }
}
