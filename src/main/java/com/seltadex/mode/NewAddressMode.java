/*
 * Holds a status, an error text and the ids of the saved address and card; both ids are Strings,
 * and getData returns null when no data was filled.
 */
package com.seltadex.mode;

/**
 * Response to a saved new address.
 */
public class NewAddressMode {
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
        private String user_addrid;
        private String user_card_id;

        public String getUser_addrid() {
            return user_addrid;
        }

        public String getUser_card_id() {
            return user_card_id;
        }
    }
}
