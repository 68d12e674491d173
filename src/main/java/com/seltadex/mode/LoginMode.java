/*
 * Holds a login response envelope: an int status, the api name, an error text and a
 * LoginDataEntity payload.
 */
package com.seltadex.mode;

public class LoginMode {

    private int status;
    private String api;
    private String error;
    private LoginDataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(LoginDataEntity data) {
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

    public LoginDataEntity getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is added by string concatenation, so its text comes from LoginDataEntity's own
        // toString, and a null data prints as null.
        return "LoginMode{" +
                "status=" + status +
                ", api='" + api + '\'' +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
