/*
 * Holds a status code and a list of category entries, each pairing an int tag_category_id with a
 * tag_name String; no field has a setter, so nothing in this class changes an entry once it is
 * filled.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the product categories of a country.
 */
public class CountryCategory {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int tag_category_id;
        private String tag_name;

        public int getTag_category_id() {
            return tag_category_id;
        }

        public String getTag_name() {
            return tag_name;
        }
    }
}
