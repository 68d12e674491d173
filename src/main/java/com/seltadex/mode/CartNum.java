/*
 * Holds a status code and the cart's count, which is 0 both when the response lacks it and when
 * the cart is empty.
 */
package com.seltadex.mode;

/**
 * Response holding how many products the cart holds.
 */
public class CartNum {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
