/*
 * Holds a status code and one data object with pid, private_key and seller as Strings; data is
 * null when the response has none, and every field has only a getter.
 */
package com.seltadex.mode;

/**
 * Response with the Alipay parameters.
 */
public class AlipayParams {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String pid;
        private String private_key;
        private String seller;

        public String getPid() {
            return pid;
        }

        public String getPrivate_key() {
            return private_key;
        }

        public String getSeller() {
            return seller;
        }
    }
}
