/*
 * Wraps the user's profile as a status and a DataBean with a name, a thumb and a sex code.
 */
package com.seltadex.mode;

/**
 * Response holding the user's profile.
 */
public class User_info {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String thumb;
        /**
         * sex is an int whose values are not defined here; an unfilled value reads 0.
         */
        private int sex;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getSex() {
            return sex;
        }
    }
}
