/*
 * Holds a status code and the steps of one request, each with an int status, a description and a
 * time.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the progress steps of one after-sales request.
 */
public class AfterSalesing {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * An int here, and 0 when absent.
         */
        private int status;
        private String desc;
        private String create_time;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * desc is the only field that can change after the object is built.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
