/*
 * Wraps a status code and one CountryCodeDataEntity; getData returns null until the data field has
 * been filled.
 */
package com.seltadex.mode;

/**
 * Response with the country calling codes.
 */
public class CountryCode {
    private int status;
    private CountryCodeDataEntity data;

    public int getStatus() {
        return status;
    }

    public CountryCodeDataEntity getData() {
        return data;
    }
}
