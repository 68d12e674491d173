/*
 * Holds a status and a list of entries, each carrying only a tag_name String; the list getter
 * returns the stored list itself.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the tags of the goods page.
 */
public class MiaoGoodsTagMode {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
