/*
 * Holds a status and a list of entries that carry only a title each; the list is returned by
 * reference, not copied.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the instructions shown on a product page.
 */
public class InstructionsMode {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
