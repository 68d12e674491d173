/*
 * Wraps the first registration step's answer as a status, an error text and a DataEntity whose
 * only value is a key String.
 */
package com.seltadex.mode;

/**
 * Response to the first step of registering; its key carries on to the next step.
 */
public class RegisterOne {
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
        /**
         * Returned as it was filled; nothing here checks it, and it is null when not filled.
         */
        private String key;

        public String getKey() {
            return key;
        }
    }
}
