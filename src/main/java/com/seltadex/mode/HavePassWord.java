/*
 * Holds a status and one entry whose only field is the int ishavepwd; it reads 0 if that value was
 * never filled.
 */
package com.seltadex.mode;

/**
 * Response telling whether the user has set a password.
 */
public class HavePassWord {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int ishavepwd;

        public int getIshavepwd() {
            return ishavepwd;
        }
    }
}
