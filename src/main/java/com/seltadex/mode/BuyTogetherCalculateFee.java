/*
 * Holds a status code and one int, totalMoney, which stays 0 when absent and so reads the same as
 * a zero total.
 */
package com.seltadex.mode;

/**
 * Response with the amount to pay for a group buy.
 */
public class BuyTogetherCalculateFee {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int totalMoney;

        public int getTotalMoney() {
            return totalMoney;
        }
    }
}
