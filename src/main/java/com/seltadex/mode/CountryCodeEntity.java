/*
 * Holds one stored row with a calling code, a Chinese name, an English name and a key. key and
 * sortLetters are the only fields with setters, so callers can tag each entry and give it a sort
 * letter after it is read.
 */
package com.seltadex.mode;

import org.litepal.crud.DataSupport;

/**
 * One country and its calling code, stored with LitePal.
 */
public class CountryCodeEntity extends DataSupport {
    private String code;
    private String zh_name;
    private String en_name;
    private String key;
    private String sortLetters;

    public String getCode() {
        return code;
    }

    public String getZh_name() {
        return zh_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    /**
     * Until this is called, getSortLetters returns null, so any sort on this value must expect
     * null.
     */
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
