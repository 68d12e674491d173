/*
 * Holds a status code and one post in data.
 */
package com.seltadex.mode;

/**
 * Response holding one community post; the post has the fields of a post in the community list.
 */
public class CommunityDetails {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Adds nothing, so it has exactly the fields and getters of CommintyListMode.DataEntity.
     */
    public static class DataEntity extends CommintyListMode.DataEntity {
    }
}
