/*
 * Lists the user's addresses as a status, an error text and a list of DataEntity, each a
 * DefaultAddress.DataEntity with nothing added.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's addresses.
 */
public class UserAddresses {
    private int status;
    private String error;
    /**
     * Null when not filled, so callers must handle both a null list and an empty one.
     */
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One listed address: the same record as DefaultAddress's.
     */
    public static class DataEntity extends DefaultAddress.DataEntity {
    }
}
