package com.seltadex.mode;

/**
 * Response holding the user's name and avatar.
 */
public class UserNameThumb {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
