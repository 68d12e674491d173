/*
 * Holds a status and a list of express companies, each a display name paired with an int
 * express_com; the list getter returns the stored list itself.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the express companies.
 */
public class ExpCompany {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String express_name;
        private int express_com;

        public String getExpress_name() {
            return express_name;
        }

        public int getExpress_com() {
            return express_com;
        }
    }
}
