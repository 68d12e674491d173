/*
 * Holds the filter options for a search: an int status, api and error strings, and one DataEntity
 * with two lists, one of countries and one of brands. All members are plain setters and getters
 * with no checks, so either list stays null until it is set.
 */
package com.seltadex.mode;

import java.util.List;

public class SearchFilter {

    private int status;
    private String api;
    private String error;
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
         * Each country pairs an id with a zh_name label. Each brand pairs a produce_bid with a
         * name, the same field name Search.DataEntity uses for a row's brand.
         */
        private List<CountryDataEntity> country_data;
        private List<BrandDataEntity> brand_data;

        public void setCountry_data(List<CountryDataEntity> country_data) {
            this.country_data = country_data;
        }

        public void setBrand_data(List<BrandDataEntity> brand_data) {
            this.brand_data = brand_data;
        }

        public List<CountryDataEntity> getCountry_data() {
            return country_data;
        }

        public List<BrandDataEntity> getBrand_data() {
            return brand_data;
        }

        /**
         * A plain id and label stored as given; nothing removes duplicates, so two entries with
         * the same id are both kept in the list.
         */
        public static class CountryDataEntity {

            private String country_id;
            private String zh_name;

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public void setZh_name(String zh_name) {
                this.zh_name = zh_name;
            }

            public String getCountry_id() {
                return country_id;
            }

            public String getZh_name() {
                return zh_name;
            }
        }

        /**
         * Same shape as CountryDataEntity, with produce_bid as the id.
         */
        public static class BrandDataEntity {

            private String produce_bid;
            private String name;

            public void setProduce_bid(String produce_bid) {
                this.produce_bid = produce_bid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProduce_bid() {
                return produce_bid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
