/*
 * Holds a status code and one data object with v, level, description and url, all Strings.
 */
package com.seltadex.mode;

/**
 * Response of the version check.
 */
public class CheckUpdate {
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
         * v and level are text, so comparing them as numbers needs them parsed first.
         */
        private String v;
        private String level;
        private String description;
        private String url;

        public String getV() {
            return v;
        }

        public String getLevel() {
            return level;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }
    }
}
