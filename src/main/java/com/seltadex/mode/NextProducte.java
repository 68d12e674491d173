/*
 * Holds a status and one product entry with a String id, name and stoke, a list of image Strings
 * and an int is_praise flag. The entry has only getters, and getImages returns the stored list
 * itself, so a caller that edits that list changes this entry.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the product before or after the current one in the big-picture view.
 */
public class NextProducte {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_id;
        private String name;
        private String stoke;
        private List<String> images;
        private int is_praise;

        public String getProduce_id() {
            return produce_id;
        }

        public String getName() {
            return name;
        }

        public String getStoke() {
            return stoke;
        }

        public List<String> getImages() {
            return images;
        }

        public int getIs_praise() {
            return is_praise;
        }
    }
}
