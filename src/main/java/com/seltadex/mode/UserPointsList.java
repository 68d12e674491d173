package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's experience records.
 */
public class UserPointsList {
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
        private int num;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
