/*
 * Holds a response envelope of status, api, error and a single DataEntity, with a nested
 * DataEntity of four String values. Every accessor only reads or writes its field, with no checks
 * or conversion.
 */
package com.seltadex.mode;

public class AccountData {

    private int status;
    private String api;
    private String error;
    /**
     * Null until setData is called, just as status reads 0 until it is set.
     */
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getApi() {
        return api;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so instances can be created without an AccountData.
     */
    public static class DataEntity {

        /**
         * All four values are Strings, so numbers arrive as text and need parsing before any
         * arithmetic.
         */
        private String grow;
        private String points;
        private String coin;
        private String level;

        public void setGrow(String grow) {
            this.grow = grow;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getGrow() {
            return grow;
        }

        public String getPoints() {
            return points;
        }

        public String getCoin() {
            return coin;
        }

        public String getLevel() {
            return level;
        }
    }
}
