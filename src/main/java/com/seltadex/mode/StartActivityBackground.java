/*
 * Wraps the start screen content as a status and a DataEntity with a loading id, an image and a
 * URL, all Strings.
 */
package com.seltadex.mode;

/**
 * Response holding the start screen's picture and link.
 */
public class StartActivityBackground {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Any of the three may be null when not filled, so a caller that shows the picture or opens
     * the link should check them first.
     */
    public static class DataEntity {
        private String loading_id;
        private String loading_image;
        private String loading_url;

        public String getLoading_id() {
            return loading_id;
        }

        public String getLoading_image() {
            return loading_image;
        }

        public String getLoading_url() {
            return loading_url;
        }
    }
}
