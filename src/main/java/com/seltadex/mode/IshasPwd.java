/*
 * Has the same shape as HavePassWord, but its flag is_pwd is a String, so callers compare text and
 * must allow for null rather than testing for 0.
 */
package com.seltadex.mode;

/**
 * Response telling whether the user has set a password.
 */
public class IshasPwd {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String is_pwd;

        public String getIs_pwd() {
            return is_pwd;
        }
    }
}
