/*
 * Holds a status and one entry with two counts, fans_num and follow_num, both kept as Strings, so
 * a caller that needs numbers must parse them and handle a null.
 */
package com.seltadex.mode;

/**
 * Response with how many fans the user has and how many users the user follows.
 */
public class Fans_Attention_Number {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String fans_num;
        private String follow_num;

        public String getFans_num() {
            return fans_num;
        }

        public String getFollow_num() {
            return follow_num;
        }
    }
}
