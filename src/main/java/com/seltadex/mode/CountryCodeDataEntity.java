/*
 * Carries a status, a key and the list of CountryCodeEntity records. As a LitePal DataSupport
 * model it can be stored, and getCountry_code hands back the stored list itself rather than a
 * copy.
 */
package com.seltadex.mode;

import java.util.List;
import org.litepal.crud.DataSupport;

/**
 * The set of country calling codes, stored with LitePal under its key.
 */
public class CountryCodeDataEntity extends DataSupport {
    private int status;
    private String key;
    private List<CountryCodeEntity> country_code;

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public List<CountryCodeEntity> getCountry_code() {
        return country_code;
    }
}
