/*
 * Holds the user id, token, mobile and an int is_coupon, each with a getter and a setter, so a
 * caller can build or update one by hand. uid and is_coupon read 0, and the Strings null, until
 * they are set.
 */
package com.seltadex.mode;

/**
 * The logged-in user as the login answers and as it is kept on the device.
 */
public class LoginDataEntity {
    private int uid;
    private String token;
    private String mobile;
    private int is_coupon;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }
}
