/*
 * Holds a reply of status, api, error and one DataEntity with four String values. Only setters and
 * getters, no checks or conversions; unset strings and data read null and an unset status reads 0.
 */
package com.seltadex.mode;

public class UserGrowUpData {
    private int status;
    private String api;
    private String error;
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

    public static class DataEntity {
        /**
         * All four are Strings, so ordering or adding them needs parsing first;
         * "10".compareTo("9") is negative because '1' sorts before '9'.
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
