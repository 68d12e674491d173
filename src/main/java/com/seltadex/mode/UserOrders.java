/*
 * Holds a reply of status, api, error and one DataEntity with three String values. Only plain
 * setters and getters exist; unset strings and data read null and an unset status reads 0.
 */
package com.seltadex.mode;

public class UserOrders {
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
         * These values are Strings; Integer.parseInt throws NumberFormatException on null or "",
         * so unset values need a check before conversion.
         */
        private String no_pay;
        private String no_receive;
        private String no_evaluation;

        public void setNo_pay(String no_pay) {
            this.no_pay = no_pay;
        }

        public void setNo_receive(String no_receive) {
            this.no_receive = no_receive;
        }

        public void setNo_evaluation(String no_evaluation) {
            this.no_evaluation = no_evaluation;
        }

        public String getNo_pay() {
            return no_pay;
        }

        public String getNo_receive() {
            return no_receive;
        }

        public String getNo_evaluation() {
            return no_evaluation;
        }
    }
}
