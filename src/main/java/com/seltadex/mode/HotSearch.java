/*
 * Holds a status and a plain list of search words; getData returns that list itself.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the hot search words.
 */
public class HotSearch {
    private int status;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
