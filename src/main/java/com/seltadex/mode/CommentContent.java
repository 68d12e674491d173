/*
 * Holds a status code, an error text and one data object that carries only a name; data and error
 * are null when the response lacks them.
 */
package com.seltadex.mode;

/**
 * Response to a published comment.
 */
public class CommentContent {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
