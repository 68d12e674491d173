/*
 * Holds a status and one entry with the user's name and thumb; both have setters, so a caller can
 * change the shown name or image in place, while status and data themselves can only be read.
 */
package com.seltadex.mode;

/**
 * Response holding the user's name and avatar.
 */
public class MyInfo {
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

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
