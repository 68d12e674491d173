/*
 * Wraps the user's balances as a status and a DataEntity with points and coin.
 */
package com.seltadex.mode;

/**
 * Response with the user's points and coins.
 */
public class UserPointExchangeInFo {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Both are ints that read 0 when not filled, which looks the same as a real zero balance.
         */
        private int points;
        private int coin;

        public int getPoints() {
            return points;
        }

        public int getCoin() {
            return coin;
        }
    }
}
