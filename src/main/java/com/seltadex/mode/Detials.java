/*
 * Holds a status, an error text and one product's details. The details mix types: sell_price,
 * market_price and stoke are Strings, activity_price and dollar are ints, and grab_time is a long,
 * so callers must convert before comparing prices across these fields. produce_images is returned
 * by reference, so changes made through getProduce_images show in this object. No setters exist,
 * so nothing here changes an entry once it is filled.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the details of one product.
 */
public class Detials {
    private int status;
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
        private String produce_base_id;
        private String produce_name;
        private String produce_detail;
        private List<String> produce_images;
        private String sell_price;
        private String market_price;
        private int activity_price;
        private int dollar;
        private String stoke;
        private int source;
        private int same_level_count;
        /**
         * A long, unlike the int counters beside it, so values past 2,147,483,647 fit.
         */
        private long grab_time;
        private int number_percentage;
        private int praise_num;
        /**
         * An int flag that reads 0 when the value was never filled.
         */
        private int is_praise;

        public String getProduce_base_id() {
            return produce_base_id;
        }

        public String getProduce_name() {
            return produce_name;
        }

        public String getProduce_detail() {
            return produce_detail;
        }

        public List<String> getProduce_images() {
            return produce_images;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getActivity_price() {
            return activity_price;
        }

        public int getDollar() {
            return dollar;
        }

        public String getStoke() {
            return stoke;
        }

        public int getSource() {
            return source;
        }

        public int getSame_level_count() {
            return same_level_count;
        }

        public long getGrab_time() {
            return grab_time;
        }

        public int getNumber_percentage() {
            return number_percentage;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getIs_praise() {
            return is_praise;
        }
    }
}
